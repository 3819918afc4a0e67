/*
 * Creates a DropdownStringWidget with an empty-list provider by default, runs the block on it
 * through apply and returns it.
 */
@file:JvmName("DropdownStringWidgetKt")

package dev.midelix.fragmentum.api.config.dsl.widget

import dev.midelix.fragmentum.api.config.Configurable

public fun dropdownStringOption(configurable: Configurable<String>,
                                    values: () -> List<String> = { listOf() }, block: DropdownStringWidget.() -> Unit = {}
) = DropdownStringWidget(configurable, values).apply(block)
