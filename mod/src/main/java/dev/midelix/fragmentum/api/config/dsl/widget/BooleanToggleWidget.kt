/*
 * Boolean toggle widget holding a coloured flag and an optional value-to-text formatter, null by
 * default.
 */
package dev.midelix.fragmentum.api.config.dsl.widget

import dev.midelix.fragmentum.api.config.Configurable
import net.minecraft.class_2561

class BooleanToggleWidget(
    configurable: Configurable<Boolean>,
) : ValueWidget<Boolean>(configurable) {

    var coloured: Boolean = false
    var formatter: ((Boolean) -> class_2561)? = null
}
