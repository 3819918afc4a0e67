/*
 * Defines typed get, set, has and remove access to data stored on a container and addressed by a
 * DataKey. The companion exposes the item-stack implementation as ITEM and adds class_1799
 * extension functions, each of which forwards straight to ITEM, so callers can write
 * stack.getData(key) instead of passing the stack in.
 */
package dev.midelix.fragmentum.api.common.data

import dev.midelix.fragmentum.common.data.ItemDataContainerImpl
import net.minecraft.class_1799

public interface DataContainer<T : Any> {
    public operator fun <V> get(container: T, key: DataKey<V>): V?
    public fun <V : Any> getOrDefault(container: T, key: DataKey<V>, defaultValue: V): V

    /**
     * The V : Any bound means set and getOrDefault never take a null value, unlike the unbounded
     * get, has and remove.
     */
    public operator fun <V : Any> set(container: T, key: DataKey<V>, value: V)
    public fun <V> has(container: T, key: DataKey<V>): Boolean
    public fun <V> remove(container: T, key: DataKey<V>): V?

    public companion object {
        public val ITEM: DataContainer<class_1799> = ItemDataContainerImpl

        public fun <V> class_1799.getData(key: DataKey<V>): V? =
            ITEM[this, key]

        public fun <V : Any> class_1799.getDataOrDefault(key: DataKey<V>, defaultValue: V): V =
            ITEM.getOrDefault(this, key, defaultValue)

        public fun <V : Any> class_1799.setData(key: DataKey<V>, value: V) {
            ITEM[this, key] = value
        }

        public fun <V> class_1799.hasData(key: DataKey<V>): Boolean =
            ITEM.has(this, key)

        public fun <V> class_1799.removeData(key: DataKey<V>): V? =
            ITEM.remove(this, key)
    }
}
