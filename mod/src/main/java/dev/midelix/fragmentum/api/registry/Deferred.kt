package dev.midelix.fragmentum.api.registry

import dev.midelix.fragmentum.registry.DeferredImpl
import net.minecraft.core.Holder

/**
 * A registered object that is resolved on first use.
 */
interface Deferred<T> {
    val value: T
    val isBound: Boolean

    fun holder(): Holder<T>
    fun get(): T

    /** The same holder, seen as another type; the cast is unchecked. */
    fun <V> `as`(): Deferred<V>

    companion object {
        fun <T> create(supplier: () -> Holder<T>): Deferred<T> = DeferredImpl(supplier)
    }
}
