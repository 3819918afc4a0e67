/*
 * Creates a DropdownStringListWidget whose provider returns an empty list by default, applies the
 * optional block and returns the widget.
 */
@file:JvmName("DropdownStringListWidgetKt")

package dev.midelix.fragmentum.api.config.dsl.widget

import dev.midelix.fragmentum.api.config.Configurable

public fun dropdownStringListOption(configurable: Configurable<List<String>>,
                                        values: () -> List<String> = { listOf() }, block: DropdownStringListWidget.() -> Unit = {}
) = DropdownStringListWidget(configurable, values).apply(block)
