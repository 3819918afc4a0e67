/*
 * Wraps a Holder supplier so the holder is produced on first access, then serves the value,
 * binding state and holder from that one cached instance.
 */
package dev.midelix.fragmentum.registry

import dev.midelix.fragmentum.api.registry.Deferred
import net.minecraft.core.Holder
import org.jetbrains.annotations.ApiStatus

@ApiStatus.Internal
class DeferredImpl<T>(supplier: () -> Holder<T>) : Deferred<T> {

    /**
     * The supplier runs only when a member first reads this, not at construction.
     */
    private val lazyHolder by lazy(supplier)
    override val value: T get() = lazyHolder.value()
    override val isBound: Boolean get() = lazyHolder.isBound
    fun isInitialized(): Boolean = lazyHolder.isBound
    override fun holder(): Holder<T> = lazyHolder
    override fun get(): T = value
    /**
     * Also forces this holder, but only once the new Deferred is read.
     */
    override fun <V> `as`(): Deferred<V> = Deferred.create { lazyHolder as Holder<V> }
}
