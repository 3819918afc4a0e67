/*
 * Two overloads add a label to the container, each setting only one of text or key.
 */
package dev.midelix.fragmentum.api.config.dsl.widget

import dev.midelix.fragmentum.api.config.dsl.OptionContainer
import net.minecraft.class_2561

fun OptionContainer.label(text: class_2561) {
    add(LabelWidget(text = text, key = null))
}

fun OptionContainer.label(key: String) {
    add(LabelWidget(text = null, key = key))
}
