/*
 * Base for single-value options: it keeps the configurable, the available and instant switches and
 * an ordered flag set. Its default key is the configurable's name, and translation keys use the
 * context's option scheme.
 */
package dev.midelix.fragmentum.api.config.dsl.widget

import dev.midelix.fragmentum.api.config.Configurable
import dev.midelix.fragmentum.api.config.dsl.ConfigContext
import dev.midelix.fragmentum.api.config.dsl.ConfigFlag
import dev.midelix.fragmentum.api.config.dsl.DescribedNode
import dev.midelix.fragmentum.api.config.dsl.OptionEntry

abstract class ValueWidget<T>(
    configurable: Configurable<T>,
) : DescribedNode(defaultKey = configurable.name), OptionEntry {

    val configurable = configurable

    var available = true
    var instant = false

    private val _flags = LinkedHashSet<ConfigFlag>()
    /**
     * Returns the backing set itself as a read-only view, so flags added later show through.
     */
    val flags: Set<ConfigFlag> get() = _flags

    fun flag(vararg flag: ConfigFlag) {
        // A flag already present is ignored, and the first-added order is kept.
        _flags += flag
    }

    override fun translationKey(ctx: ConfigContext, key: String): String {
        return ctx.keys.option(ctx.modId, key)
    }
}
