/*
 * Creates a StringListWidget and runs the caller's block on it, so its list settings can be set
 * before return.
 */
package dev.midelix.fragmentum.api.config.dsl.widget

import dev.midelix.fragmentum.api.config.Configurable

fun stringListOption(
    configurable: Configurable<List<String>>,
    block: StringListWidget.() -> Unit = {},
): StringListWidget {
    val widget = StringListWidget(configurable)
    widget.block()
    return widget
}
