/*
 * Double input widget holding optional min and max bounds and an optional value-to-text formatter.
 */
package dev.midelix.fragmentum.api.config.dsl.widget

import dev.midelix.fragmentum.api.config.Configurable
import net.minecraft.class_2561

class DoubleFieldWidget(
    configurable: Configurable<Double>,
    var min: Double?,
    var max: Double?,
) : ValueWidget<Double>(configurable) {

    var formatter: ((Double) -> class_2561)? = null
}
