/*
 * Builds a DoubleSliderWidget with default values (step 0.1, no bounds, DoubleFormatters.RAW),
 * runs the optional block on it through apply and returns the configured widget. JvmName sets the
 * Java facade class name.
 */
@file:JvmName("DoubleSliderWidgetKt")

package dev.midelix.fragmentum.api.config.dsl.widget

import dev.midelix.fragmentum.api.config.Configurable
import dev.midelix.fragmentum.api.config.format.DoubleFormatter
import dev.midelix.fragmentum.api.config.format.DoubleFormatters

public fun doubleSliderOption(configurable: Configurable<Double>,
                                  step: Double = 0.1, min: Double? = null, max: Double? = null,
                                  formatter: DoubleFormatter = DoubleFormatters.RAW, block: DoubleSliderWidget.() -> Unit = {}
) = DoubleSliderWidget(configurable, step, min, max, formatter).apply(block)
