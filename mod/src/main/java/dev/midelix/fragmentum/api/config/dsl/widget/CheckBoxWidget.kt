/*
 * Checkbox widget for a boolean configurable, adding no settings beyond ValueWidget.
 */
package dev.midelix.fragmentum.api.config.dsl.widget

import dev.midelix.fragmentum.api.config.Configurable

class CheckBoxWidget(configurable: Configurable<Boolean>) : ValueWidget<Boolean>(configurable)
