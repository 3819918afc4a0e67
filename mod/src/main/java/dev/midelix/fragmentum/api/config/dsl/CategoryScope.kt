package dev.midelix.fragmentum.api.config.dsl

import net.minecraft.class_2561

/**
 * Lambda body scope for [ConfigScreenScope.category].
 *
 * Implements [CategoryContainer], which allows both [add] and [unaryPlus]
 * to accept either [OptionEntry] (flat options) or [GroupEntry] (inline groups).
 */
@ConfigDsl
public class CategoryScope(public var key: String?) : CategoryContainer, CategoryEntry {
    public var name: class_2561? = null
    public var tooltip: class_2561? = null

    private val _options = mutableListOf<OptionEntry>()
    /**
     * Options and groups go into separate lists, so the order between an option and a group is not
     * kept.
     */
    private val _groups  = mutableListOf<GroupEntry>()

    /**
     * Read-only views of the live lists, so later adds are visible through them.
     */
    public val options: List<OptionEntry> get() = _options
    public val groups: List<GroupEntry> get()  = _groups

    override fun add(entry: OptionEntry) { _options += entry }
    override fun add(entry: GroupEntry) { _groups += entry }

    /**
     * An explicit name wins. Otherwise key is required, and when both are null checkNotNull throws
     * IllegalStateException. With modId "mymod" and key "general" the result is
     * "config.mymod.category.general".
     */
    public fun resolveName(ctx: ConfigContext): class_2561 =
        name ?: class_2561.method_43471(ctx.keys.category(ctx.modId, checkNotNull(key) {
            "Category has neither a name nor a key"
        }))
}
