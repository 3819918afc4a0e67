/*
 * Builds a native YACL config screen from a declared screen tree. createScreen makes one
 * ConfigContext from the screen's mod id and keys, and that context is passed down to every
 * category, group and option conversion. Categories must be CategoryScope, or the build throws
 * through unsupported. Group entries that are not GroupScope are handed to YaclWidgets.list
 * instead. Single options are always turned into YACL options by YaclWidgets.option.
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

/**
 * The [ConfigBackend] that builds native YACL screens from the declaration
 * tree. Widget translation lives in [YaclWidgets].
 */
@ApiStatus.Internal
object YaclBackend : ConfigBackend {

    override fun createScreen(screen: ConfigScreenScope, parent: class_437?): class_437 {
        val ctx = ConfigContext(screen.modId, screen.keys)
        val builder = YetAnotherConfigLib.createBuilder()
        // An explicit title wins; otherwise a translatable component is built from the key that
        // screen.keys.title derives from the mod id.
        val title: class_2561 = screen.title
            ?: class_2561.method_43471(screen.keys.title(screen.modId))
        builder.title(title)
        for (category in screen.categories) builder.category(category.category(ctx))
        val save = screen.onSave
        // The save hook is registered only when onSave is set, so a screen without one gets no
        // save callback from here.
        if (save != null) builder.save { save() }
        return builder.build().generateScreen(parent)
    }

    private fun CategoryEntry.category(ctx: ConfigContext): ConfigCategory {
        // Any other CategoryEntry kind aborts the whole screen build with
        // UnsupportedOperationException.
        val category = this as? CategoryScope
            ?: unsupported(this)
        val builder = ConfigCategory.createBuilder()
        builder.name(category.resolveName(ctx))
        category.tooltip?.let { builder.tooltip(it) }
        for (option in category.options) builder.option(YaclWidgets.option(option, ctx))
        for (group in category.groups) builder.group(group.group(ctx))
        return builder.build()
    }

    private fun GroupEntry.group(ctx: ConfigContext): OptionGroup {
        // Other GroupEntry kinds are treated as list entries, which YaclWidgets.list also turns
        // into an OptionGroup.
        val group = this as? GroupScope
            ?: return YaclWidgets.list(this, ctx)
        val builder = OptionGroup.createBuilder()
        builder.name(group.resolveName(ctx))
        group.resolveDescription(ctx)?.let { builder.description(YaclWidgets.description(it)) }
        builder.collapsed(group.collapsed)
        for (option in group.options) builder.option(YaclWidgets.option(option, ctx))
        return builder.build()
    }

    /**
     * Returning Nothing lets callers put this on the right of an elvis, as in category(), without
     * a cast.
     */
    internal fun unsupported(entry: Any): Nothing =
        throw UnsupportedOperationException(
            "The YACL backend cannot render ${entry::class.qualifiedName}"
        )
}
