/*
 * Implements DataContainer for class_1799 by turning each DataKey into its class_9331 component
 * and passing it to the stack's matching method. Every operation goes through resolve, so only
 * DataKeyImpl keys work here. Any other DataKey implementation throws IllegalStateException before
 * the stack is touched.
 */
package dev.midelix.fragmentum.common.data

import dev.midelix.fragmentum.api.common.data.DataContainer
import dev.midelix.fragmentum.api.common.data.DataKey

import net.minecraft.class_1799
import net.minecraft.class_9331

import org.jetbrains.annotations.ApiStatus

@ApiStatus.Internal
object ItemDataContainerImpl : DataContainer<class_1799> {

    override fun <V> get(
        container: class_1799,
        key: DataKey<V>,
    ): V? =
        container.method_57824(resolve(key))

    override fun <V : Any> getOrDefault(
        container: class_1799,
        key: DataKey<V>,
        defaultValue: V,
    ): V =
        container.method_57825(resolve(key), defaultValue)

    override fun <V : Any> set(
        container: class_1799,
        key: DataKey<V>,
        value: V,
    ) {
        container.method_57379(resolve(key), value)
    }

    override fun <V> has(
        container: class_1799,
        key: DataKey<V>,
    ): Boolean =
        container.method_57826(resolve(key))

    override fun <V> remove(
        container: class_1799,
        key: DataKey<V>,
    ): V? =
        container.method_57381(resolve(key))

    @Suppress("UNCHECKED_CAST")
    private fun <V> resolve(key: DataKey<V>): class_9331<V> {
        // The unchecked cast holds because DataKeyImpl's constructor ties the component and the
        // key to the same type parameter.
        return (key as? DataKeyImpl<V>)?.component ?: error("Unsupported DataKey implementation: ${key::class}")
    }
}
