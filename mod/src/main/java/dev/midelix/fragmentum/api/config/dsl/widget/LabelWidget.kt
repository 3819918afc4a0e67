/*
 * Holds a label entry whose text is either given directly or looked up through the context's label
 * key for the mod.
 */
package dev.midelix.fragmentum.api.config.dsl.widget

import dev.midelix.fragmentum.api.config.dsl.ConfigContext
import dev.midelix.fragmentum.api.config.dsl.OptionEntry
import net.minecraft.class_2561

class LabelWidget(
    private val text: class_2561?,
    private val key: String?,
) : OptionEntry {

    fun resolveText(ctx: ConfigContext): class_2561 {
        // Given text wins; otherwise key must be non-null or checkNotNull throws.
        return text ?: class_2561.method_43471(ctx.keys.label(ctx.modId, checkNotNull(key)))
    }
}
