/*
 * Stores typed values on an item stack inside one nested compound, each encoded by its key's codec
 * under the key's id string. Reads only look the compound up, while writes create it on demand.
 * All encoding and decoding uses registry-aware NBT ops built from the shared context.
 */
package dev.midelix.fragmentum.common.data

import com.mojang.serialization.DynamicOps
import dev.midelix.fragmentum.api.FragmentumContext
import dev.midelix.fragmentum.api.common.data.DataContainer
import dev.midelix.fragmentum.api.common.data.DataKey
import net.minecraft.class_1799
import net.minecraft.class_2487
import net.minecraft.class_2509
import net.minecraft.class_2520
import net.minecraft.class_6903
import net.minecraft.class_7225

object ItemDataContainerImpl : DataContainer<class_1799> {

    private const val TAG_NAME = "FragmentumData"

    override fun <V> get(container: class_1799, key: DataKey<V>): V? {
        val tag = getTag(container) ?: return null
        return read(tag, key)
    }

    override fun <V> getOrDefault(
        container: class_1799,
        key: DataKey<V>,
        defaultValue: V
    ): V {
        val tag = getTag(container) ?: return defaultValue
        // A stored entry that fails to parse also yields the default.
        return read(tag, key) ?: defaultValue
    }

    override fun <V> set(container: class_1799, key: DataKey<V>, value: V) {
        // If encoding fails, the stack is left untouched instead of an error being thrown.
        val encoded = key.codec.encodeStart(ops(), value).result().orElse(null) ?: return
        getOrCreateTag(container).method_10566(key.id.toString(), encoded)
    }

    override fun <V> has(container: class_1799, key: DataKey<V>): Boolean {
        return getTag(container)?.method_10545(key.id.toString()) ?: false
    }

    override fun <V> remove(container: class_1799, key: DataKey<V>): V? {
        val tag = getTag(container) ?: return null
        // The value is decoded before the entry is deleted, so the caller gets what was stored; an
        // undecodable entry is still deleted and null is returned.
        val value = read(tag, key)
        tag.method_10551(key.id.toString())
        return value
    }

    private fun getTag(container: class_1799): class_2487? {
        return container.method_7969()?.method_10580(TAG_NAME) as? class_2487
    }

    private fun getOrCreateTag(container: class_1799): class_2487 {
        val root = container.method_7948()
        // The compound is put back under the same name, so writes land in a compound held by the
        // stack.
        return root.method_10562(TAG_NAME).also { root.method_10566(TAG_NAME, it) }
    }

    private fun <V> read(nbt: class_2487, key: DataKey<V>): V? {
        val element = nbt.method_10580(key.id.toString()) ?: return null
        return key.codec.parse(ops(), element).result().orElse(null)
    }

    private fun ops(): DynamicOps<class_2520> {
        // Built on every call, so it reflects whatever registry access the context holds at that
        // moment.
        return class_6903.method_46632(class_2509.field_11560, FragmentumContext.registryAccess() as class_7225.class_7874)
    }
}
