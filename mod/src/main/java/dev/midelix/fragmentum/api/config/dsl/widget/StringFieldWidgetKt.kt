/*
 * Creates a StringFieldWidget for the configurable and applies the caller's block to it before
 * returning it.
 */
package dev.midelix.fragmentum.api.config.dsl.widget

import dev.midelix.fragmentum.api.config.Configurable

fun stringFieldOption(
    configurable: Configurable<String>,
    block: StringFieldWidget.() -> Unit = {},
): StringFieldWidget {
    val widget = StringFieldWidget(configurable)
    widget.block()
    return widget
}
