/*
 * Creates a keyed button, applies the block and returns it.
 */
package dev.midelix.fragmentum.api.config.dsl.widget

fun buttonOption(
    key: String,
    block: ButtonWidget.() -> Unit = {},
): ButtonWidget {
    val widget = ButtonWidget(key)
    widget.block()
    return widget
}
