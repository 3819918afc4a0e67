/*
 * Creates a toggle widget, applies the block and returns it unattached to any container.
 */
package dev.midelix.fragmentum.api.config.dsl.widget

import dev.midelix.fragmentum.api.config.Configurable

fun booleanToggleOption(
    configurable: Configurable<Boolean>,
    block: BooleanToggleWidget.() -> Unit = {},
): BooleanToggleWidget {
    val widget = BooleanToggleWidget(configurable)
    widget.block()
    return widget
}
