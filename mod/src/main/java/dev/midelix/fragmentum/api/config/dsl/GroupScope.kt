/*
 * Collects a group's option entries in the order they are added and resolves its translation key
 * through the context's group key scheme.
 */
package dev.midelix.fragmentum.api.config.dsl

@ConfigDsl
class GroupScope(key: String?) : DescribedNode(key), OptionContainer, GroupEntry {

    var collapsed: Boolean = false

    private val _options: MutableList<OptionEntry> = mutableListOf()
    /**
     * Read-only view of the backing list, so later adds show through.
     */
    val options: List<OptionEntry> get() = _options

    override fun add(entry: OptionEntry) {
        _options.add(entry)
    }

    override fun translationKey(ctx: ConfigContext, key: String): String = ctx.keys.group(ctx.modId, key)
}
