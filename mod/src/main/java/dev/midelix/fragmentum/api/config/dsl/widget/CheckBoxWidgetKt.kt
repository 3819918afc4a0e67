/*
 * Creates a checkbox for the configurable, applies the block and returns it unattached.
 */
package dev.midelix.fragmentum.api.config.dsl.widget

import dev.midelix.fragmentum.api.config.Configurable

fun checkBoxOption(
    configurable: Configurable<Boolean>,
    block: CheckBoxWidget.() -> Unit = {},
): CheckBoxWidget {
    val widget = CheckBoxWidget(configurable)
    widget.block()
    return widget
}
