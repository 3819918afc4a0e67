/*
 * Creates a double field with optional bounds, both null by default; the block may still reassign
 * min and max.
 */
package dev.midelix.fragmentum.api.config.dsl.widget

import dev.midelix.fragmentum.api.config.Configurable

fun doubleFieldOption(
    configurable: Configurable<Double>,
    min: Double? = null,
    max: Double? = null,
    block: DoubleFieldWidget.() -> Unit = {},
): DoubleFieldWidget {
    val widget = DoubleFieldWidget(configurable, min, max)
    widget.block()
    return widget
}
