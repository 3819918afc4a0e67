/*
 * Button option whose click runs a handler given the current screen; the handler does nothing
 * until action replaces it.
 */
package dev.midelix.fragmentum.api.config.dsl.widget

import dev.midelix.fragmentum.api.config.dsl.ConfigContext
import dev.midelix.fragmentum.api.config.dsl.DescribedNode
import dev.midelix.fragmentum.api.config.dsl.OptionEntry
import net.minecraft.class_2561
import net.minecraft.class_437

class ButtonWidget(key: String) : DescribedNode(key), OptionEntry {

    var text: class_2561? = null
    var available: Boolean = true

    /**
     * Only the latest action call is kept; earlier handlers are replaced.
     */
    private var clickHandler: (class_437) -> Unit = {}
    fun action(handler: (class_437) -> Unit) {
        clickHandler = handler
    }

    fun click(screen: class_437) = clickHandler(screen)

    override fun translationKey(ctx: ConfigContext, key: String): String = ctx.keys.option(ctx.modId, key)
}
