/*
 * Builds an IntSliderWidget from a configurable, a step, optional bounds and a formatter, then
 * runs the caller's block on it before returning it.
 */
package dev.midelix.fragmentum.api.config.dsl.widget

import dev.midelix.fragmentum.api.config.Configurable
import dev.midelix.fragmentum.api.config.format.DoubleFormatter
import dev.midelix.fragmentum.api.config.format.DoubleFormatters

fun intSliderOption(
    configurable: Configurable<Int>,
    step: Int = 1,
    min: Int? = null,
    max: Int? = null,
    formatter: DoubleFormatter = DoubleFormatters.RAW,
    block: IntSliderWidget.() -> Unit = {},
): IntSliderWidget {
    val widget = IntSliderWidget(configurable, step, min, max, formatter)
    // The block runs on the fully built widget, so it sees the constructor values; the default
    // empty block leaves it as built.
    widget.block()
    return widget
}
