/*
 * A single-String value widget that adds nothing to the ValueWidget base.
 */
package dev.midelix.fragmentum.api.config.dsl.widget

import dev.midelix.fragmentum.api.config.Configurable

class StringFieldWidget(
    configurable: Configurable<String>,
) : ValueWidget<String>(
    configurable = configurable,
)
