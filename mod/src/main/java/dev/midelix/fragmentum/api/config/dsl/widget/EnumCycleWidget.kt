/*
 * Binds an enum configurable to a cycling widget that keeps the enum's Class and an optional
 * formatter, which is null by default.
 */
package dev.midelix.fragmentum.api.config.dsl.widget

import dev.midelix.fragmentum.api.config.Configurable
import net.minecraft.class_2561

public class EnumCycleWidget<E : Enum<E>>(
    configurable: Configurable<E>,
    public val enumClass: Class<E>
) : ValueWidget<E>(configurable) {
    public var formatter: ((E) -> class_2561)? = null
}
