/*
 * Wraps a class_9331 component together with its id and codec so it can act as a DataKey. The
 * nested Builder sets up a class_9331 builder; register builds one component, registers it through
 * the Registrar under class_7924.field_49659, and returns a key holding that instance.
 */
package dev.midelix.fragmentum.common.data

import com.mojang.serialization.Codec

import dev.midelix.fragmentum.api.common.data.DataKey
import dev.midelix.fragmentum.api.registry.Registrar

import net.minecraft.class_2960
import net.minecraft.class_7924
import net.minecraft.class_9331

import org.jetbrains.annotations.ApiStatus

@ApiStatus.Internal
class DataKeyImpl<T>(
    val component: class_9331<T>,
    override val id: class_2960,
    override val codec: Codec<T>,
) : DataKey<T> {

    class Builder<T>(
        val id: class_2960,
        val codec: Codec<T>,
    ) : DataKey.Builder<T> {

        val builder: class_9331.class_9332<T> = class_9331.method_57873()

        override fun persistent(): DataKey.Builder<T> {
            // Passes the key's own codec, so the component and the key share one codec.
            return apply { builder.method_57881(codec) }
        }

        override fun cacheEncoding(): DataKey.Builder<T> {
            return apply { builder.method_59871() }
        }

        override fun register(registrar: Registrar): DataKey<T> {
            val component: class_9331<T> = builder.method_57880()
            // The supplier returns the component built above, so the registry and the returned key
            // hold the same instance.
            registrar.register(class_7924.field_49659, id) { component }
            return DataKeyImpl(component, id, codec)
        }
    }
}
