/*
 * Creates a group, runs its configuring block, then adds it to the category.
 */
package dev.midelix.fragmentum.api.config.dsl

import net.minecraft.class_2561

fun CategoryContainer.group(key: String, block: GroupScope.() -> Unit = {}) {
    val scope = GroupScope(key)
    scope.block()
    add(scope)
}

fun CategoryContainer.group(name: class_2561, block: GroupScope.() -> Unit = {}) {
    val scope = GroupScope(null)
    // Set before the block runs, so the block may still override it.
    scope.name = name
    scope.block()
    add(scope)
}
