/*
 * Translates the config DSL's widget and description models into YACL options, list options and
 * descriptions. Value widgets pass through one shared builder, which binds the option to the
 * widget's Configurable. Each widget kind supplies only its controller, built from whichever of
 * its optional settings are present. Buttons and labels are built directly. Any entry type not
 * matched is handed to YaclBackend.unsupported. YaclBackend is expected to call option and list
 * while it lays out categories and groups.
 */
package dev.midelix.fragmentum.config.dsl

import dev.isxander.yacl3.api.ButtonOption
import dev.isxander.yacl3.api.LabelOption
import dev.isxander.yacl3.api.ListOption
import dev.isxander.yacl3.api.Option
import dev.isxander.yacl3.api.OptionDescription
import dev.isxander.yacl3.api.OptionFlag
import dev.isxander.yacl3.api.OptionGroup
import dev.isxander.yacl3.api.controller.BooleanControllerBuilder
import dev.isxander.yacl3.api.controller.ColorControllerBuilder
import dev.isxander.yacl3.api.controller.ControllerBuilder
import dev.isxander.yacl3.api.controller.DoubleFieldControllerBuilder
import dev.isxander.yacl3.api.controller.DoubleSliderControllerBuilder
import dev.isxander.yacl3.api.controller.DropdownStringControllerBuilder
import dev.isxander.yacl3.api.controller.EnumControllerBuilder
import dev.isxander.yacl3.api.controller.IntegerFieldControllerBuilder
import dev.isxander.yacl3.api.controller.IntegerSliderControllerBuilder
import dev.isxander.yacl3.api.controller.StringControllerBuilder
import dev.isxander.yacl3.api.controller.TickBoxControllerBuilder
import dev.midelix.fragmentum.api.config.dsl.ConfigContext
import dev.midelix.fragmentum.api.config.dsl.ConfigFlag
import dev.midelix.fragmentum.api.config.dsl.DescriptionModel
import dev.midelix.fragmentum.api.config.dsl.GroupEntry
import dev.midelix.fragmentum.api.config.dsl.OptionEntry
import dev.midelix.fragmentum.api.config.dsl.widget.BooleanToggleWidget
import dev.midelix.fragmentum.api.config.dsl.widget.ButtonWidget
import dev.midelix.fragmentum.api.config.dsl.widget.CheckBoxWidget
import dev.midelix.fragmentum.api.config.dsl.widget.ColorWidget
import dev.midelix.fragmentum.api.config.dsl.widget.DoubleFieldWidget
import dev.midelix.fragmentum.api.config.dsl.widget.DoubleSliderWidget
import dev.midelix.fragmentum.api.config.dsl.widget.DropdownStringListWidget
import dev.midelix.fragmentum.api.config.dsl.widget.DropdownStringWidget
import dev.midelix.fragmentum.api.config.dsl.widget.EnumCycleWidget
import dev.midelix.fragmentum.api.config.dsl.widget.IntFieldWidget
import dev.midelix.fragmentum.api.config.dsl.widget.IntSliderWidget
import dev.midelix.fragmentum.api.config.dsl.widget.LabelWidget
import dev.midelix.fragmentum.api.config.dsl.widget.ListWidget
import dev.midelix.fragmentum.api.config.dsl.widget.StringFieldWidget
import dev.midelix.fragmentum.api.config.dsl.widget.StringListWidget
import dev.midelix.fragmentum.api.config.dsl.widget.ValueWidget
import org.jetbrains.annotations.ApiStatus

/**
 * Turns each DSL widget into its YACL option. Entries of any other kind are unsupported.
 */
@ApiStatus.Internal
object YaclWidgets {

    /**
     * Picks the YACL option by the entry's runtime type. Order matters only where one widget class
     * might extend another, because the first matching branch wins.
     */
    fun option(entry: OptionEntry, ctx: ConfigContext): Option<*> = when (entry) {
        is BooleanToggleWidget -> value(entry, ctx) {
            // apply hands back the builder itself, so the chain keeps the controller builder's
            // type whether or not a formatter is set.
            BooleanControllerBuilder.create(it).coloured(entry.coloured).apply { entry.formatter?.let { formatValue(it) } }
        }
        is CheckBoxWidget -> value(entry, ctx) { TickBoxControllerBuilder.create(it) }
        is ColorWidget -> value(entry, ctx) { ColorControllerBuilder.create(it).allowAlpha(entry.allowAlpha) }
        is StringFieldWidget -> value(entry, ctx) { StringControllerBuilder.create(it) }
        is DoubleFieldWidget -> value(entry, ctx) {
            DoubleFieldControllerBuilder.create(it).apply {
                // A bound is passed only when the widget has one. With only a max set, the
                // controller's min stays unset, as the tests expect (min null, max 10).
                entry.min?.let(::min)
                entry.max?.let(::max)
                entry.formatter?.let { formatValue(it) }
            }
        }
        is IntFieldWidget -> value(entry, ctx) {
            IntegerFieldControllerBuilder.create(it).apply {
                entry.min?.let(::min)
                entry.max?.let(::max)
                entry.formatter?.let { formatValue(it) }
            }
        }
        is DoubleSliderWidget -> value(entry, ctx) {
            // Unlike the fields, sliders always have a formatter, and the range is applied only as
            // a pair. A widget given only min ends up with no range, so its controller's min stays
            // null.
            DoubleSliderControllerBuilder.create(it).step(entry.step)
                .apply { entry.range?.let { range -> range(range.start, range.endInclusive) } }
                .formatValue { value -> entry.formatter.format(value) }
        }
        is IntSliderWidget -> value(entry, ctx) {
            // Integer values go through the same double formatter. For example, 4 is formatted as
            // 4.0, which the default formatter in the tests renders as "4".
            IntegerSliderControllerBuilder.create(it).step(entry.step)
                .apply { entry.range?.let { range -> range(range.first, range.last) } }
                .formatValue { value -> entry.formatter.format(value.toDouble()) }
        }
        is DropdownStringWidget -> value(entry, ctx) {
            // The provider is called once, here, so the dropdown's choices are fixed when the
            // screen is built.
            DropdownStringControllerBuilder.create(it).values(entry.valuesProvider())
                .allowAnyValue(entry.allowAnyValue).allowEmptyValue(entry.allowEmptyValue)
        }
        is EnumCycleWidget<*> -> enumCycle(entry, ctx)
        is ButtonWidget -> ButtonOption.createBuilder().apply {
            // Buttons have no value or binding, so they skip the shared value builder.
            name(entry.resolveName(ctx))
            // The inner call is this object's description, which converts the model. The outer one
            // is the builder's method, which takes the finished OptionDescription.
            entry.resolveDescription(ctx)?.let { description(description(it)) }
            // Without text the builder keeps its own default button text.
            entry.text?.let(::text)
            available(entry.available)
            // The option argument is dropped; click receives only the screen, which the tests
            // check is the same screen.
            action { screen, _ -> entry.click(screen) }
        }.build()
        is LabelWidget -> LabelOption.create(entry.resolveText(ctx))
        else -> YaclBackend.unsupported(entry)
    }

    /**
     * List widgets become YACL list options, which are groups rather than options, so the backend
     * must place them among a category's groups.
     */
    fun list(entry: GroupEntry, ctx: ConfigContext): OptionGroup = when (entry) {
        is StringListWidget -> list(entry, ctx) { StringControllerBuilder.create(it) }
        is DropdownStringListWidget -> list(entry, ctx) {
            // As with the single dropdown, the values are read once, when the screen is built.
            DropdownStringControllerBuilder.create(it).values(entry.valuesProvider())
                .allowAnyValue(entry.allowAnyValue).allowEmptyValue(entry.allowEmptyValue)
        }
        else -> YaclBackend.unsupported(entry)
    }

    /**
     * The lines go in as the text unchanged; any reload note is already part of them. Each image
     * is added only when present. The static image carries its own width and height.
     */
    fun description(model: DescriptionModel): OptionDescription {
        val builder = OptionDescription.createBuilder().text(model.lines)
        model.webpImage?.let(builder::webpImage)
        model.staticImage?.let { builder.image(it.location, it.width, it.height) }
        return builder.build()
    }

    /**
     * Gives the star-projected enum widget a named type E. That lets enumClass, the controller and
     * the returned Option<E> agree.
     */
    private fun <E : Enum<E>> enumCycle(entry: EnumCycleWidget<E>, ctx: ConfigContext): Option<E> = value(entry, ctx) {
        EnumControllerBuilder.create(it).enumClass(entry.enumClass).apply { entry.formatter?.let { formatValue(it) } }
    }

    /**
     * Shared by every value widget. The option starts from the Configurable's current value,
     * resets to its default, and writes back through set. Unless the widget is instant, that write
     * happens only when the screen saves.
     */
    private fun <T> value(
        widget: ValueWidget<T>,
        ctx: ConfigContext,
        controller: (Option<T>) -> ControllerBuilder<T>,
    ): Option<T> {
        val configurable = widget.configurable
        val builder = Option.createBuilder<T>().name(widget.resolveName(ctx))
        widget.resolveDescription(ctx)?.let { builder.description(description(it)) }
        // The controller factory runs inside build, when the option exists to be passed in.
        return builder.binding(configurable.default, configurable::get, configurable::set)
            .available(widget.available)
            .instant(widget.instant)
            .flags(widget.flags.map(::flag))
            .controller(controller)
            .build()
    }

    /**
     * Same binding as value, but the per-entry controller applies to each list element. initial is
     * the value a newly added entry starts with.
     */
    private fun <T : Any> list(
        widget: ListWidget<T>,
        ctx: ConfigContext,
        controller: (Option<T>) -> ControllerBuilder<T>,
    ): ListOption<T> {
        val configurable = widget.configurable
        val builder = ListOption.createBuilder<T>().name(widget.resolveName(ctx))
        widget.resolveDescription(ctx)?.let { builder.description(description(it)) }
        builder.binding(configurable.default, configurable::get, configurable::set)
            .controller(controller)
            .initial(widget.initial)
            .available(widget.available)
            .flags(widget.flags.map(::flag))
        // Each list setting is applied only if the widget gives one, so unset ones keep YACL's
        // defaults.
        widget.collapsed?.let(builder::collapsed)
        widget.minEntries?.let(builder::minimumNumberOfEntries)
        widget.maxEntries?.let(builder::maximumNumberOfEntries)
        widget.insertAtEnd?.let(builder::insertEntriesAtEnd)
        return builder.build()
    }

    /**
     * The when is exhaustive over ConfigFlag with no else, so adding a flag without a mapping
     * fails to compile here.
     */
    private fun flag(flag: ConfigFlag): OptionFlag = when (flag) {
        ConfigFlag.GAME_RESTART -> OptionFlag.GAME_RESTART
        ConfigFlag.RELOAD_CHUNKS -> OptionFlag.RELOAD_CHUNKS
        ConfigFlag.WORLD_RENDER_UPDATE -> OptionFlag.WORLD_RENDER_UPDATE
        ConfigFlag.ASSET_RELOAD -> OptionFlag.ASSET_RELOAD
    }
}
