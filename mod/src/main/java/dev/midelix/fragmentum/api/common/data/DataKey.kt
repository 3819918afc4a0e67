/*
 * Describes a typed data key, an identifier plus a Codec for its values. The create function
 * returns the DataKeyImpl builder, on which persistent and cacheEncoding can be chained before
 * register produces the finished key through a Registrar.
 */
package dev.midelix.fragmentum.api.common.data

import com.mojang.serialization.Codec
import dev.midelix.fragmentum.api.registry.Registrar
import dev.midelix.fragmentum.common.data.DataKeyImpl
import net.minecraft.class_2960

public interface DataKey<T> {
    public val id: class_2960
    public val codec: Codec<T>

    public interface Builder<T> {
        public fun persistent(): Builder<T>
        public fun cacheEncoding(): Builder<T>

        public fun register(registrar: Registrar): DataKey<T>
    }

    public companion object {
        public fun <T> create(id: class_2960, codec: Codec<T>): Builder<T> =
            DataKeyImpl.Builder(id, codec)
    }
}
