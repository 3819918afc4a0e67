/*
 * Turns a ConfigScreenScope tree into a YACL screen. createScreen builds one ConfigContext and
 * passes it down through category and group, which convert each entry and hand individual options
 * to YaclWidgets. Category entries must be CategoryScope, or the build fails through unsupported.
 * Group entries that are not GroupScope go to YaclWidgets.list instead.
 */
package dev.midelix.fragmentum.config.dsl

import dev.isxander.yacl3.api.ConfigCategory
import dev.isxander.yacl3.api.OptionGroup
import dev.isxander.yacl3.api.YetAnotherConfigLib
import dev.midelix.fragmentum.api.config.dsl.CategoryEntry
import dev.midelix.fragmentum.api.config.dsl.CategoryScope
import dev.midelix.fragmentum.api.config.dsl.ConfigContext
import dev.midelix.fragmentum.api.config.dsl.ConfigScreenScope
import dev.midelix.fragmentum.api.config.dsl.GroupEntry
import dev.midelix.fragmentum.api.config.dsl.GroupScope

import net.minecraft.class_2561
import net.minecraft.class_437

import org.jetbrains.annotations.ApiStatus

@ApiStatus.Internal
object YaclBackend : ConfigBackend {

    override fun createScreen(screen: ConfigScreenScope, parent: class_437?): class_437 {
        val ctx = ConfigContext(screen.modId, screen.keys)
        val builder = YetAnotherConfigLib.createBuilder()
        // An explicit title takes precedence; otherwise the title is built from the key provider's
        // title for the mod id.
        val title = screen.title ?: class_2561.method_43471(screen.keys.title(screen.modId))
        builder.title(title)
        for (entry in screen.categories)
            builder.category(category(entry, ctx))
        // A save handler is registered only when the scope supplies onSave.
        screen.onSave?.let { onSave -> builder.save { onSave() } }
        return builder.build().generateScreen(parent)
    }

    private fun category(entry: CategoryEntry, ctx: ConfigContext): ConfigCategory {
        // Any other CategoryEntry implementation throws instead of being skipped.
        val category = entry as? CategoryScope ?: unsupported(entry)
        val builder = ConfigCategory.createBuilder()
        builder.name(category.resolveName(ctx))
        category.tooltip?.let { builder.tooltip(it) }
        for (option in category.options)
            builder.option(YaclWidgets.option(option, ctx))
        for (group in category.groups)
            builder.group(group(group, ctx))
        return builder.build()
    }

    private fun group(entry: GroupEntry, ctx: ConfigContext): OptionGroup {
        // Unlike categories, entries that are not GroupScope are not rejected; YaclWidgets.list
        // renders them.
        val group = entry as? GroupScope ?: return YaclWidgets.list(entry, ctx)
        val builder = OptionGroup.createBuilder()
        builder.name(group.resolveName(ctx))
        group.resolveDescription(ctx)?.let { builder.description(YaclWidgets.description(it)) }
        builder.collapsed(group.collapsed)
        for (option in group.options)
            builder.option(YaclWidgets.option(option, ctx))
        return builder.build()
    }

    /**
     * Returns Nothing, so it can stand on the right of an elvis after a failed cast.
     */
    internal fun unsupported(entry: Any): Nothing =
        throw UnsupportedOperationException("The YACL backend cannot render ${entry::class.qualifiedName}")
}
