/*
 * Implements a data key as an id paired with a codec, plus a builder that carries both until
 * register builds the key.
 */
package dev.midelix.fragmentum.common.data

import com.mojang.serialization.Codec
import dev.midelix.fragmentum.api.common.data.DataKey
import dev.midelix.fragmentum.api.registry.Registrar
import net.minecraft.class_2960

class DataKeyImpl<T>(
    override val id: class_2960,
    override val codec: Codec<T>
) : DataKey<T> {

    class Builder<T>(
        val id: class_2960,
        val codec: Codec<T>
    ) : DataKey.Builder<T> {

        override fun persistent(): DataKey.Builder<T> = this
        override fun cacheEncoding(): DataKey.Builder<T> = this

        override fun register(registrar: Registrar): DataKey<T> {
            // Each call creates a separate key instance.
            return DataKeyImpl(id, codec)
        }
    }
}
