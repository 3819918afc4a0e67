/*
 * Holds settings for an integer field widget: optional min and max bounds set at construction, and
 * a nullable formatter from Int to class_2561 that is null by default.
 */
package dev.midelix.fragmentum.api.config.dsl.widget

import dev.midelix.fragmentum.api.config.Configurable
import net.minecraft.class_2561

public class IntFieldWidget(configurable: Configurable<Int>,
                                public var min: Int?,
                                public var max: Int?
) : ValueWidget<Int>(configurable) {
    public var formatter: ((Int) -> class_2561)? = null
}
