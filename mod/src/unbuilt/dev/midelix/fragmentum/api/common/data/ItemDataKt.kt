@file:JvmName("ItemDataKt")

package dev.midelix.fragmentum.api.common.data

import dev.midelix.fragmentum.common.data.DataKeyImpl
import net.minecraft.world.item.Item

// Attaches the key's backing data component with the given default value.
fun <T : Any> Item.Properties.data(key: DataKey<T>, value: T): Item.Properties = apply {
    // The cast requires keys made by DataKey.create; any other DataKey implementation throws
    // ClassCastException.
    component((key as DataKeyImpl<T>).component, value)
}
