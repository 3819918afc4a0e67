/*
 * Holds the settings for a slider bound to a Double configurable: a step, optional bounds and a
 * DoubleFormatter. All of them are mutable so a DSL block can change them after construction.
 */
package dev.midelix.fragmentum.api.config.dsl.widget

import dev.midelix.fragmentum.api.config.Configurable
import dev.midelix.fragmentum.api.config.format.DoubleFormatter
import kotlin.ranges.ClosedFloatingPointRange

public class DoubleSliderWidget(configurable: Configurable<Double>,
                                    public var step: Double,
                                    public var min: Double?,
                                    public var max: Double?,
                                    public var formatter: DoubleFormatter
) : ValueWidget<Double>(configurable) {
    /**
     * Returns null unless both bounds are set. Assigning 0.0..1.0 sets min to 0.0 and max to 1.0,
     * and assigning null clears both.
     */
    public var range: ClosedFloatingPointRange<Double>?
        get() {
            val min = this.min ?: return null
            val max = this.max ?: return null
            return min..max
        }
        set(value) {
            min = value?.start
            max = value?.endInclusive
        }
}
