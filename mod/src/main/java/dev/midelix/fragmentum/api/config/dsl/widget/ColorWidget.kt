/*
 * Colour widget for a Color configurable; the allowAlpha flag is off by default.
 */
package dev.midelix.fragmentum.api.config.dsl.widget

import dev.midelix.fragmentum.api.config.Configurable
import java.awt.Color

class ColorWidget(
    configurable: Configurable<Color>,
) : ValueWidget<Color>(configurable) {

    var allowAlpha: Boolean = false
}
