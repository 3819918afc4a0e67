/*
 * Base for list options: it keeps the list configurable, a mutable initial element value and
 * optional display settings that stay null until set. Its default key is the configurable's name,
 * translation keys come from the context's option scheme, and flags gather in the order they were
 * first added.
 */
package dev.midelix.fragmentum.api.config.dsl.widget

import dev.midelix.fragmentum.api.config.Configurable
import dev.midelix.fragmentum.api.config.dsl.ConfigContext
import dev.midelix.fragmentum.api.config.dsl.ConfigFlag
import dev.midelix.fragmentum.api.config.dsl.DescribedNode
import dev.midelix.fragmentum.api.config.dsl.GroupEntry

abstract class ListWidget<T : Any>(
    configurable: Configurable<List<T>>,
    initial: T,
) : DescribedNode(defaultKey = configurable.name), GroupEntry {

    val configurable = configurable
    /**
     * Mutable, so a builder block can replace the value given to the constructor.
     */
    var initial = initial

    var available = true
    var collapsed: Boolean? = null
    var minEntries: Int? = null
    var maxEntries: Int? = null
    var insertAtEnd: Boolean? = null

    /**
     * LinkedHashSet keeps the order of first addition and drops duplicates.
     */
    private val _flags = LinkedHashSet<ConfigFlag>()
    /**
     * The same set, not a copy, so readers see flags added later, and the view is read-only from
     * outside.
     */
    val flags: Set<ConfigFlag> get() = _flags

    fun flag(vararg flag: ConfigFlag) {
        // Adds every element of the vararg array; a flag already present is ignored.
        _flags += flag
    }

    override fun translationKey(ctx: ConfigContext, key: String): String {
        return ctx.keys.option(ctx.modId, key)
    }
}
