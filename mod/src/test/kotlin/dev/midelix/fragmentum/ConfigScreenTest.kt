/*
 * Builds config screens through the DSL and inspects the resulting YACL screens. The checks cover
 * option kinds, bindings, key-derived names, descriptions, controller settings, list options and
 * rejection of unknown entries. Most tests go through screen or options, which wrap the widgets in
 * a single "main" category for the mod id "mymod". Values are staged with requestSet and written
 * to the settings only by save, except for instant options. The language is reset after each test
 * so translations set by one test do not reach the next.
 */
package dev.midelix.fragmentum

import dev.isxander.yacl3.api.ButtonOption
import dev.isxander.yacl3.api.ListOption
import dev.isxander.yacl3.api.Option
import dev.isxander.yacl3.api.OptionFlag
import dev.isxander.yacl3.api.controller.BooleanControllerBuilder
import dev.isxander.yacl3.api.controller.ColorControllerBuilder
import dev.isxander.yacl3.api.controller.DoubleFieldControllerBuilder
import dev.isxander.yacl3.api.controller.DoubleSliderControllerBuilder
import dev.isxander.yacl3.api.controller.DropdownStringControllerBuilder
import dev.isxander.yacl3.api.controller.EnumControllerBuilder
import dev.isxander.yacl3.api.controller.IntegerFieldControllerBuilder
import dev.isxander.yacl3.api.controller.IntegerSliderControllerBuilder
import dev.isxander.yacl3.api.controller.StringControllerBuilder
import dev.isxander.yacl3.api.controller.TickBoxControllerBuilder
import dev.isxander.yacl3.gui.YACLScreen
import dev.midelix.fragmentum.api.common.color.ARGB
import dev.midelix.fragmentum.api.config.dsl.CategoryContainer
import dev.midelix.fragmentum.api.config.dsl.CategoryScope
import dev.midelix.fragmentum.api.config.dsl.ConfigContext
import dev.midelix.fragmentum.api.config.dsl.ConfigFlag
import dev.midelix.fragmentum.api.config.dsl.ConfigKeys
import dev.midelix.fragmentum.api.config.dsl.GroupEntry
import dev.midelix.fragmentum.api.config.dsl.GroupScope
import dev.midelix.fragmentum.api.config.dsl.OptionEntry
import dev.midelix.fragmentum.api.config.dsl.ReloadHint
import dev.midelix.fragmentum.api.config.dsl.buildConfigScreen
import dev.midelix.fragmentum.api.config.dsl.group
import dev.midelix.fragmentum.api.config.dsl.widget.*
import dev.midelix.fragmentum.config.dsl.YaclWidgets
import net.minecraft.class_2561
import net.minecraft.class_2477
import net.minecraft.class_437
import java.awt.Color
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertSame

/**
 * The options come back with erased types and are cast to their value types to call requestSet.
 */
@Suppress("UNCHECKED_CAST")
class ConfigScreenTest {
    enum class Mode { FAST, FANCY }

    /**
     * Used where scopes and widgets resolve names and descriptions directly, without building a
     * screen.
     */
    private val ctx = ConfigContext("mymod", ConfigKeys.Default)
    private fun text(value: String) = class_2561.method_43470(value)
    private fun names(options: List<Option<*>>) = options.map { it.name().method_10851() }

    /**
     * The keys are set before the category is added, so every name inside it resolves through
     * them.
     */
    private fun screen(keys: ConfigKeys = ConfigKeys.Default, block: CategoryScope.() -> Unit) =
        buildConfigScreen(null, "mymod") { this.keys = keys; category("main", block) } as YACLScreen

    /**
     * Only the category's ungrouped options; list widgets land in groups() instead.
     */
    private fun options(block: CategoryScope.() -> Unit) = screen(block = block).config.categories().single().options()

    /**
     * Installs an empty language, so keys translated by one test fall back to raw keys in the
     * next.
     */
    @AfterTest
    fun forgetLanguage() = class_2477.method_10519(class_2477(mapOf()))

    @Test
    fun `buildConfigScreen builds the YACL screen with its title, categories, groups and save callback`() {
        val toggle = Setting("toggle", false)
        var savedWith: Boolean? = null
        val screen = buildConfigScreen(null, "mymod") {
            onSave = { savedWith = toggle.value }
            category("general") {
                tooltip = text("tip")
                group("visuals") { collapsed = true; description = text("About visuals"); +booleanToggleOption(toggle) }
            }
            // A category given text keeps it as its name instead of a derived key.
            category(text("Named")) {}
        } as YACLScreen
        val categories = screen.config.categories()
        // Derived names follow config.<modId>.title, .category.<key> and .group.<key>.
        assertEquals("config.mymod.title", screen.method_25440().method_10851())
        assertEquals(listOf("config.mymod.category.general", "Named"), categories.map { it.name().method_10851() })
        assertEquals("tip", categories[0].tooltip().method_10851())
        val group = categories[0].groups().single()
        assertEquals("config.mymod.group.visuals", group.name().method_10851())
        assertEquals(true, group.collapsed())
        assertEquals("About visuals", group.description().text().single().method_10851())

        (group.options().single() as Option<Boolean>).requestSet(true)
        // savedWith reads the setting inside onSave and finds true. This shows save writes the
        // bindings before it runs the callback.
        screen.save()
        assertEquals(true, savedWith)
    }

    @Test
    fun `every widget factory becomes its YACL option, bound to its Configurable`() {
        val toggle = Setting("toggle", false)
        val text = Setting("text", "hi")
        var clickedOn: class_437? = null
        val screen = screen {
            +booleanToggleOption(toggle)
            +checkBoxOption(Setting("tick", true))
            +colorOption(Setting("colour", Color.RED))
            +colorArgbOption(Setting("argb", ARGB(0x80FF0000.toInt())))
            +doubleFieldOption(Setting("dfield", 1.5))
            +doubleSliderOption(Setting("dslider", 0.5))
            +dropdownStringOption(Setting("drop", "a"))
            +enumCycleOption(Setting("mode", Mode.FAST))
            +intFieldOption(Setting("ifield", 3))
            +intSliderOption(Setting("islider", 4))
            +stringFieldOption(text) { instant = true; available = false; flag(ConfigFlag.GAME_RESTART, ConfigFlag.ASSET_RELOAD) }
            +buttonOption("reset") { this.text = text("Reset"); action { clickedOn = it } }
            label("info")
        }
        val options = screen.config.categories().single().options()
        assertEquals(
            listOf(BooleanControllerBuilder::class, TickBoxControllerBuilder::class, ColorControllerBuilder::class,
                ColorControllerBuilder::class, DoubleFieldControllerBuilder::class, DoubleSliderControllerBuilder::class,
                DropdownStringControllerBuilder::class, EnumControllerBuilder::class, IntegerFieldControllerBuilder::class,
                IntegerSliderControllerBuilder::class, StringControllerBuilder::class, null, null),
            options.map { it.controller()?.let { controller -> controller::class } })
        // Value widgets and buttons use option.<name>, while the label uses label.<key>.
        assertEquals(
            listOf("toggle", "tick", "colour", "argb", "dfield", "dslider", "drop", "mode", "ifield", "islider", "text", "reset")
                .map { "config.mymod.option.$it" } + "config.mymod.label.info",
            names(options))
        // The ARGB setting shows up as a Color with its alpha kept. Only the first 11 options are
        // value options.
        assertEquals(listOf(false, true, Color.RED, Color(0x80FF0000.toInt(), true), 1.5, 0.5, "a", Mode.FAST, 3, 4, "hi"),
            options.take(11).map { it.pendingValue() })

        val toggleOption = options[0] as Option<Boolean>
        toggleOption.requestSet(true)
        // Without instant, requestSet leaves the setting untouched until save.
        assertEquals(false, toggle.value)
        (options[10] as Option<String>).requestSet("instant")
        // The instant option writes through at once, before any save.
        assertEquals("instant", text.value)
        screen.save()
        assertEquals(true, toggle.value)
        // The default comes from the Configurable's default and does not follow the saved value.
        assertEquals(false, toggleOption.defaultValue())
        assertEquals(false, options[10].available())
        assertEquals(setOf(OptionFlag.GAME_RESTART, OptionFlag.ASSET_RELOAD), options[10].flags())

        val button = options[11] as ButtonOption
        assertEquals("Reset", button.text().method_10851())
        button.action().accept(screen, button)
        assertSame(screen, clickedOn)
        // A label's pending value is its resolved text.
        assertEquals("config.mymod.label.info", (options[12].pendingValue() as class_2561).method_10851())
    }

    @Test
    fun `controllers take slider ranges, field bounds, formatters and dropdown values from their widgets`() {
        val options = options {
            +doubleSliderOption(Setting("d", 0.5), step = 0.25, min = 0.0, max = 2.0)
            +intSliderOption(Setting("i", 4), min = 1) { max = 8 }
            +intSliderOption(Setting("open", 4), min = 1)
            +intFieldOption(Setting("f", 3), max = 10) { formatter = { text("#$it") } }
            +dropdownStringOption(Setting("s", "a")) { values("a", "b"); allowAnyValue = true }
            +booleanToggleOption(Setting("b", true)) { coloured = true; formatter = { text(if (it) "On" else "Off") } }
        }
        val doubleSlider = options[0].controller() as DoubleSliderControllerBuilder
        // min and max come from the arguments and the step from step = 0.25.
        assertEquals(listOf(0.0, 2.0, 0.25), listOf(doubleSlider.min, doubleSlider.max, doubleSlider.step))
        val intSlider = options[1].controller() as IntegerSliderControllerBuilder
        // min comes from the argument and max from the block, together forming the range. The step
        // stays at 1.
        assertEquals(listOf(1, 8, 1), listOf(intSlider.min, intSlider.max, intSlider.step))
        assertEquals("4", intSlider.formatValue().method_10851())
        // A min without a max gives no range at all, so the controller's min stays null.
        assertNull((options[2].controller() as IntegerSliderControllerBuilder).min)
        val field = options[3].controller() as IntegerFieldControllerBuilder
        // Only max was given, so min stays unset; the formatter turns 3 into "#3".
        assertEquals(listOf(null, 10), listOf(field.min, field.max))
        assertEquals("#3", field.formatValue().method_10851())
        val dropdown = options[4].controller() as DropdownStringControllerBuilder
        // allowEmptyValue was not set and stays false.
        assertEquals(listOf(listOf("a", "b"), true, false), listOf(dropdown.values, dropdown.allowAnyValue, dropdown.allowEmptyValue))
        val toggle = options[5].controller() as BooleanControllerBuilder
        assertEquals(true, toggle.coloured)
        assertEquals("On", toggle.formatValue().method_10851())
    }

    @Test
    fun `colorArgbOption converts between the ARGB setting and the Color option`() {
        val argb = Setting("argb", ARGB(0x80FF0000.toInt()))
        val screen = screen { +colorArgbOption(argb) }
        val option = screen.config.categories().single().options().single() as Option<Color>
        // For example, 0x80FF0000 splits into alpha 128 and red 255, with green and blue 0.
        assertEquals(Color(255, 0, 0, 128), option.defaultValue())
        option.requestSet(Color(1, 2, 3, 4))
        screen.save()
        // Saving packs the chosen Color(1, 2, 3, 4) back with alpha in the top byte, giving
        // 0x04010203.
        assertEquals(ARGB(0x04010203), argb.value)
    }

    @Test
    fun `list widgets become YACL list options`() {
        val tags = Setting("tags", listOf("x"))
        val picks = Setting("picks", listOf("a"))
        val screen = screen {
            +stringListOption(tags) { initial = "new"; minEntries = 1; maxEntries = 4; insertAtEnd = true; collapsed = true }
            +dropdownStringListOption(picks, values = { listOf("a", "b") }) { allowEmptyValue = true; flag(ConfigFlag.RELOAD_CHUNKS) }
        }
        // Both list options come back from groups(), in the order they were added.
        val (strings, dropdowns) = screen.config.categories().single().groups().map { it as ListOption<String> }
        assertEquals(listOf("config.mymod.option.tags", "config.mymod.option.picks"), names(listOf(strings, dropdowns)))
        assertEquals(listOf("new", 1, 4, true, true), listOf(strings.initial(), strings.minimumNumberOfEntries(),
            strings.maximumNumberOfEntries(), strings.insertEntriesAtEnd(), strings.collapsed()))
        assertEquals(StringControllerBuilder::class, strings.entryController()::class)
        val entry = dropdowns.entryController() as DropdownStringControllerBuilder
        assertEquals(listOf(listOf("a", "b"), true), listOf(entry.values, entry.allowEmptyValue))
        assertEquals(setOf(OptionFlag.RELOAD_CHUNKS), dropdowns.flags())

        // Like single options, the new list reaches the setting only on save.
        strings.requestSet(listOf("x", "y"))
        screen.save()
        assertEquals(listOf("x", "y"), tags.value)
    }

    @Test
    fun `names resolve from name, then nameKey, then key, through the node's key scheme`() {
        // An explicit name wins over nameKey, nameKey wins over the scope's key, and each key goes
        // through the group scheme.
        assertEquals("Given", GroupScope("k").apply { name = text("Given"); nameKey = "n" }.resolveName(ctx).method_10851())
        assertEquals("config.mymod.group.n", GroupScope("k").apply { nameKey = "n" }.resolveName(ctx).method_10851())
        assertEquals("config.mymod.group.k", GroupScope("k").resolveName(ctx).method_10851())
        // A scope with neither a key nor a name has nothing to resolve and throws
        // IllegalStateException.
        assertFailsWith<IllegalStateException> { GroupScope(null).resolveName(ctx) }
        assertFailsWith<IllegalStateException> { CategoryScope(null).resolveName(ctx) }
        assertEquals("config.mymod.label.k", LabelWidget(null, "k").resolveText(ctx).method_10851())

        // Only the title and option keys are overridden. Both show up on the built screen.
        val keys = object : ConfigKeys {
            override fun title(modId: String) = "$modId.screen"
            override fun option(modId: String, key: String) = "$modId.opt.$key"
        }
        val screen = screen(keys) { +stringFieldOption(Setting("fov", "")) }
        assertEquals("mymod.screen", screen.method_25440().method_10851())
        assertEquals(listOf("mymod.opt.fov"), names(screen.config.categories().single().options()))
    }

    @Test
    fun `descriptions derive only translated keys, wrap the text alone and carry images`() {
        val image = id("mymod:textures/fov.webp")
        // A derived description key is used only when the language has it, so without translations
        // there is no description.
        assertNull(GroupScope("k").resolveDescription(ctx))
        useLanguage("config.mymod.group.k.desc" to "Derived", "config.mymod.group.d.desc" to "From descriptionKey")
        assertEquals("Derived", GroupScope("k").resolveDescription(ctx)!!.lines.single().method_10851())
        // descriptionKey replaces the scope key when deriving the description key, giving
        // config.mymod.group.d.desc.
        assertEquals("From descriptionKey", GroupScope("k").apply { descriptionKey = "d" }.resolveDescription(ctx)!!.lines.single().method_10851())

        val wrapped = GroupScope("k").apply {
            description = text("Text")
            reload = ReloadHint.ANY
            appendDescription(text("Extra"))
            this.image = image
            staticImage(image, 16, 9)
        }
        val description = YaclWidgets.description(wrapped.resolveDescription(ctx)!!)
        // The reload note is added to the description text only; an appended line stays as
        // written.
        assertEquals(listOf("Text (needs a resource reload)", "Extra"), description.text().map { it.method_10851() })
        // The image property becomes the webp image, and staticImage sets the static image with
        // its 16 by 9 size.
        assertEquals(listOf<Any>(image, image, 16, 9),
            listOf(description.webpImage(), description.image(), description.imageWidth(), description.imageHeight()))

        // An image alone is enough to give a scope with no key a description.
        assertEquals(image, GroupScope(null).apply { this.image = image }.resolveDescription(ctx)!!.webpImage)
        // noDescription drops the text, appended lines and images alike.
        assertNull(wrapped.apply { noDescription() }.resolveDescription(ctx))
    }

    @Test
    fun `entries that no backend renders are unsupported`() {
        val strange = object : OptionEntry {}
        // Unknown entries are rejected when the screen is built, not when they are added.
        assertFailsWith<UnsupportedOperationException> { screen { +strange } }
        val strangeGroup = object : GroupEntry {}
        // A category scope is cast to its container to add a group entry that no factory produces.
        assertFailsWith<UnsupportedOperationException> { screen { (this as CategoryContainer).add(strangeGroup) } }
    }
}
