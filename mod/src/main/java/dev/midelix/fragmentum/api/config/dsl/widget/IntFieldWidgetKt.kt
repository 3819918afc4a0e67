/*
 * Creates an IntFieldWidget with both bounds null unless they are given, then applies the block
 * and returns the widget.
 */
@file:JvmName("IntFieldWidgetKt")

package dev.midelix.fragmentum.api.config.dsl.widget

import dev.midelix.fragmentum.api.config.Configurable

public fun intFieldOption(configurable: Configurable<Int>,
                              min: Int? = null, max: Int? = null, block: IntFieldWidget.() -> Unit = {}
) = IntFieldWidget(configurable, min, max).apply(block)
