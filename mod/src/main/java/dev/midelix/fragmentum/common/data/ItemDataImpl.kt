/*
 * Applies an item's stored defaults to a newly initialised stack, in list order.
 */
package dev.midelix.fragmentum.common.data

import dev.midelix.fragmentum.accessor.ItemAccessor
import net.minecraft.class_1799
import org.jetbrains.annotations.ApiStatus

@ApiStatus.Internal
object ItemDataImpl {

    fun onItemStackInit(stack: class_1799) {
        // The stack is left unchanged if its item lacks the accessor or has no defaults.
        val accessor = (stack.method_7909() as? ItemAccessor) ?: return
        val defaults = accessor.`fragmentum$defaultData`() ?: return
        defaults.forEach { it.accept(stack) }
    }
}
