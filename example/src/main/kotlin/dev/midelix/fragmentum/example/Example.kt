/*
 * Runs the library the way a loader and a mod would, outside the game, printing each step. The
 * first part plays the host: it builds a mod bus, constructs the entrypoints, collects client
 * reload listeners by posting the registration event, and loads the translations. The second part
 * plays a mod: it fills an asset registry by running those reload listeners over a pack folder,
 * registers a data key and reads it on an item stack, then builds a config screen, clicks a
 * button, moves a slider and saves.
 */
package dev.midelix.fragmentum.example

import com.mojang.serialization.Codec
import dev.isxander.yacl3.api.ButtonOption
import dev.isxander.yacl3.api.ListOption
import dev.isxander.yacl3.api.Option
import dev.isxander.yacl3.gui.YACLScreen
import dev.midelix.fragmentum.api.common.color.ARGB
import dev.midelix.fragmentum.api.common.data.DataContainer.Companion.getData
import dev.midelix.fragmentum.api.common.data.DataContainer.Companion.hasData
import dev.midelix.fragmentum.api.common.data.DataContainer.Companion.removeData
import dev.midelix.fragmentum.api.common.data.DataContainer.Companion.setData
import dev.midelix.fragmentum.api.common.data.DataKey
import dev.midelix.fragmentum.api.common.data.data
import dev.midelix.fragmentum.api.config.Configurable
import dev.midelix.fragmentum.api.config.dsl.ReloadHint
import dev.midelix.fragmentum.api.config.dsl.buildConfigScreen
import dev.midelix.fragmentum.api.config.dsl.group
import dev.midelix.fragmentum.api.config.dsl.widget.*
import dev.midelix.fragmentum.api.registry.AssetRegistry
import dev.midelix.fragmentum.api.registry.Deferred
import dev.midelix.fragmentum.api.registry.Registrar
import dev.midelix.fragmentum.platform.fabric.datagen.FabricDataGeneratorEntrypoint
import dev.midelix.fragmentum.platform.neoforge.NeoforgeClientEntrypoint
import dev.midelix.fragmentum.platform.neoforge.NeoforgeEntrypoint
import dev.midelix.fragmentum.registry.AssetRegistryImpl
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator
import net.minecraft.DirectoryResourceManager
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_2378
import net.minecraft.class_2477
import net.minecraft.class_2561
import net.minecraft.class_2960
import net.minecraft.class_4013
import net.minecraft.class_5321
import net.minecraft.core.Holder
import net.neoforged.bus.api.BusBuilder
import net.neoforged.fml.ModList
import net.neoforged.fml.javafmlmod.FMLModContainer
import net.neoforged.neoforge.client.event.RegisterClientReloadListenersEvent
import java.nio.file.Files
import java.nio.file.Path
import java.util.function.Consumer

/** The example mod's registrar: it registers each object at once. */
class ExampleRegistrar : Registrar {
    /**
     * The supplier runs here, at once, and the returned Deferred wraps that same object in a
     * direct holder. Each later resolution therefore yields the instance printed above.
     */
    override fun <T : Any> register(registryKey: class_5321<out class_2378<T>>, id: class_2960, value: () -> T): Deferred<T> {
        val registered = value()
        println("Registered $id in $registryKey")
        return Deferred.create { Holder.direct(registered) }
    }
}

/** The example mod's settings, held in memory. */
class ExampleSetting<T>(override val name: String, override val default: T) : Configurable<T> {
    /**
     * Starts at the default and lives only in memory. Since save does nothing, any value is lost
     * when the process ends.
     */
    private var value = default
    override fun get() = value
    override fun set(value: T) { this.value = value }
    override fun save() {}
}

/**
 * The value type for the enum cycle option in the config screen below.
 */
enum class Mode { QUIET, LOUD }

fun main(args: Array<String>) {
    // A missing first argument falls back to the relative path example/pack. Every later file read
    // resolves against this folder.
    val pack = Path.of(args.firstOrNull() ?: "example/pack")

    // The host's part, as NeoForge does it: the mod bus, the start classes, the reload listeners.
    val modBus = BusBuilder.builder().build()
    // The loaded mods are set before the entrypoints are constructed, which in turn happens before
    // the registration event is posted. The post can only reach handlers that are already on the
    // bus.
    ModList.get().setLoadedMods(listOf(FMLModContainer("fragmentum", modBus)))
    NeoforgeEntrypoint()
    NeoforgeClientEntrypoint(modBus)
    FabricDataGeneratorEntrypoint().onInitializeDataGenerator(FabricDataGenerator())
    // The registration event fills this list. It stays empty unless a handler on modBus adds to
    // it.
    val reloadListeners = mutableListOf<class_4013>()
    modBus.post(RegisterClientReloadListenersEvent(reloadListeners))
    val translations = HashMap<String, String>()
    // The mod's language file is read before the pack's, into the same map. If both hand the same
    // key to put, the pack's value replaces the mod's. A missing bundled file fails here through
    // the !! assertion.
    NeoforgeEntrypoint::class.java.getResourceAsStream("/assets/fragmentum/lang/en_us.json")!!.use { class_2477.method_29425(it, translations::put) }
    Files.newInputStream(pack.resolve("assets/example/lang/en_us.json")).use { class_2477.method_29425(it, translations::put) }
    // ConfigScreenTest resets through the same call with an empty map. Setting it here, before the
    // screen is built, decides which translated keys the screen's lookups find.
    class_2477.method_10519(class_2477(translations))

    // As a mod: an asset registry over the pack's gems folder, then the host's resource reload.
    val gems = AssetRegistryImpl(class_2960.method_60655("example", "gems"), "gems", Codec.STRING)
    // Registered before the reload runs, so it reads gems.size after the listeners have refilled
    // the registry.
    AssetRegistry.ON_RELOAD_END.register(Consumer { println("Reload finished with ${gems.size} gems:") })
    val resources = DirectoryResourceManager(pack)
    // Each collected listener is run directly against the pack's resources, standing in for the
    // host's resource reload.
    reloadListeners.forEach { it.method_14491(resources) }
    gems.entries.forEach { (id, gem) -> println("  $id -> $gem") }

    // As a mod: a data key, and an item whose stacks carry a default charge.
    val charge = DataKey.create(class_2960.method_60655("example", "charge"), Codec.INT).persistent().register(ExampleRegistrar())
    // The item's properties carry 3 as the default charge for the key. The stack calls that follow
    // read it, overwrite it with 10, then remove it.
    val wand = class_1792(class_1792.class_1793().data(charge, 3))
    val stack = class_1799(wand, 1)
    println("A new wand's charge: ${stack.getData(charge)}")
    stack.setData(charge, 10)
    println("After setData: ${stack.getData(charge)}")
    stack.removeData(charge)
    println("After removeData: hasData=${stack.hasData(charge)}, charge=${stack.getData(charge)}")

    // As a mod: a config screen over the example's settings.
    val enabled = ExampleSetting("enabled", true)
    val volume = ExampleSetting("volume", 0.5)
    val mode = ExampleSetting("mode", Mode.QUIET)
    val tint = ExampleSetting("tint", ARGB(0xFF3366CC.toInt()))
    val tags = ExampleSetting("tags", listOf("shiny"))
    var saved = false
    // The parent screen is null. The cast throws ClassCastException if the builder returns some
    // other screen type.
    val screen = buildConfigScreen(null, "example") {
        // Runs on save. ConfigScreenTest shows it runs after the options have written their values
        // into the settings.
        onSave = { saved = true }
        category("general") {
            +booleanToggleOption(enabled) { coloured = true }
            +enumCycleOption(mode)
            // The list option below also becomes a group, but it is added after this one. That
            // keeps "looks" at index 0 among the category's groups.
            group("looks") {
                +doubleSliderOption(volume, step = 0.1, min = 0.0, max = 1.0) { reload = ReloadHint.ANY }
                +colorArgbOption(tint) { allowAlpha = true }
                +buttonOption("reset") { action { println("reset pressed") } }
                // Unlike the widgets above, it takes no unary plus, so label adds itself to the
                // group.
                label("hint")
            }
            +stringListOption(tags)
        }
    } as YACLScreen
    printScreen(screen)

    // Index 0 is the slider and index 2 the button, in the order they were added. A label counts
    // as an option too.
    val looks = screen.config.categories()[0].groups()[0].options()
    val reset = looks[2] as ButtonOption
    // Passing the screen stands in for a click; the option argument is ignored by the action.
    reset.action().accept(screen, reset)
    val slider = looks[0] as Option<Double>
    // This only stages 0.8 as the pending value. The volume setting keeps 0.5 until save writes it
    // through the binding and then runs onSave.
    slider.requestSet(0.8)
    screen.save()
    println("Saved: volume=${volume.get()}, onSave ran: $saved")
}

/**
 * Walks the built screen: each category's ungrouped options, then each group with its options,
 * printing names, controller kinds, current values and description lines.
 */
fun printScreen(screen: YACLScreen) {
    fun show(option: Option<*>, indent: String) {
        // Buttons and labels have no controller, so the option's own class name is shown for them
        // instead.
        val kind = option.controller()?.javaClass?.simpleName ?: option.javaClass.simpleName
        // The value comes from the controller's formatted text when there is one. Otherwise it is
        // the pending value if that is text, which is what a label holds, or if it is a list. If
        // none of these apply it is null.
        val value = option.controller()?.formatValue()?.method_10851() ?: (option.pendingValue() as? class_2561)?.method_10851() ?: option.pendingValue() as? List<*>
        // The " = value" part is added only when a value was found.
        println("$indent${option.name().method_10851()} [$kind]" + (value?.let { " = $it" } ?: ""))
        option.description().text().forEach { println("$indent  | ${it.method_10851()}") }
    }
    println("Screen: ${screen.method_25440().method_10851()}")
    for (category in screen.config.categories()) {
        println("  Category: ${category.name().method_10851()}")
        category.options().forEach { show(it, "    ") }
        for (group in category.groups()) {
            // A list option is itself a group. It is printed as an option with its list value, and
            // its entries are then printed under it like any group's options.
            if (group is ListOption<*>) show(group, "    ") else println("    Group: ${group.name().method_10851()}")
            group.options().forEach { show(it, "      ") }
        }
    }
}
