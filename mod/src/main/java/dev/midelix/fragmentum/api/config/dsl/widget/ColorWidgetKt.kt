/*
 * Builds colour widgets from either a Color configurable or an ARGB one.
 */
package dev.midelix.fragmentum.api.config.dsl.widget

import dev.midelix.fragmentum.api.common.color.ARGB
import dev.midelix.fragmentum.api.config.Configurable
import java.awt.Color

fun colorOption(
    configurable: Configurable<Color>,
    block: ColorWidget.() -> Unit = {},
): ColorWidget {
    val widget = ColorWidget(configurable)
    widget.block()
    return widget
}

fun colorArgbOption(
    configurable: Configurable<ARGB>,
    block: ColorWidget.() -> Unit = {},
): ColorWidget {
    // Wraps the ARGB configurable so the widget always sees a Color value.
    val widget = ColorWidget(ArgbColorConfigurable(configurable))
    widget.block()
    return widget
}
