/*
 * Integer counterpart of the double slider: it keeps an Int step, optional bounds and a
 * DoubleFormatter, and exposes the bounds as a single IntRange.
 */
package dev.midelix.fragmentum.api.config.dsl.widget

import dev.midelix.fragmentum.api.config.Configurable
import dev.midelix.fragmentum.api.config.format.DoubleFormatter
import kotlin.ranges.IntRange

public class IntSliderWidget(configurable: Configurable<Int>,
                             public var step: Int,
                             public var min: Int?,
                             public var max: Int?,
                             public var formatter: DoubleFormatter
) : ValueWidget<Int>(configurable) {
    /**
     * Null unless both bounds are set. Assigning 1..10 sets min to 1 and max to 10, and assigning
     * null clears both.
     */
    public var range: IntRange?
        get() {
            val min = this.min ?: return null
            val max = this.max ?: return null
            return min..max
        }
        set(value) {
            min = value?.first
            max = value?.last
        }
}
