/*
 * A list widget over String configurables that passes an empty string as its initial value.
 */
package dev.midelix.fragmentum.api.config.dsl.widget

import dev.midelix.fragmentum.api.config.Configurable

class StringListWidget(
    configurable: Configurable<List<String>>,
) : ListWidget<String>(
    configurable = configurable,
    initial = "",
)
