/*
 * Lets item settings builders attach a DataKey value and keep chaining.
 */
package dev.midelix.fragmentum.api.common.data

import dev.midelix.fragmentum.common.data.DataKeyImpl
import net.minecraft.class_1792

public fun <T : Any> class_1792.class_1793.data(key: DataKey<T>, value: T): class_1792.class_1793 {
    // The cast requires the key to be a DataKeyImpl, or it throws ClassCastException.
    method_57349((key as DataKeyImpl<T>).component, value)
    return this
}
