/*
 * Has the same shape as the list dropdown but is bound to a single String configurable: a
 * replaceable choice provider, two flags that start false, and overloads that swap in a fixed
 * list.
 */
package dev.midelix.fragmentum.api.config.dsl.widget

import dev.midelix.fragmentum.api.config.Configurable

public class DropdownStringWidget(configurable: Configurable<String>,
                                      public var valuesProvider: () -> List<String>
) : ValueWidget<String>(configurable) {
    public var allowAnyValue: Boolean = false
    public var allowEmptyValue: Boolean = false

    public fun values(vararg values: String) {
        valuesProvider = { values.toList() }
    }

    public fun values(values: List<String>) {
        valuesProvider = { values }
    }
}
