/*
 * Tests the mod's start-up wiring on both loaders. The NeoForge entrypoints are built directly and
 * must log their init messages and register AssetRegistryResourceManager on the bus passed in. The
 * NeoforgeEntrypoint helpers find another mod's bus by id through ModList. The server lifecycle
 * mixin hooks, called by reflection, must set and then clear FragmentumContextImpl.server. The
 * loader metadata and mixin configs must name classes that load, and item mixin data recorded on
 * properties must reach a new stack.
 */
package dev.midelix.fragmentum

import com.google.gson.JsonParser
import dev.midelix.fragmentum.accessor.ItemAccessor
import dev.midelix.fragmentum.api.common.data.DataContainer.Companion.getData
import dev.midelix.fragmentum.api.common.data.DataKey
import dev.midelix.fragmentum.common.data.ItemDataImpl
import dev.midelix.fragmentum.mixin.MixinItemProperties
import dev.midelix.fragmentum.mixin.MixinServerLifecycleHooks
import dev.midelix.fragmentum.platform.fabric.datagen.FabricDataGeneratorEntrypoint
import dev.midelix.fragmentum.platform.neoforge.NeoforgeClientEntrypoint
import dev.midelix.fragmentum.platform.neoforge.NeoforgeEntrypoint
import dev.midelix.fragmentum.registry.AssetRegistryResourceManager
import com.mojang.serialization.Codec
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_4013
import net.minecraft.server.MinecraftServer
import net.neoforged.bus.api.BusBuilder
import net.neoforged.bus.api.Event
import net.neoforged.fml.ModList
import net.neoforged.fml.common.Mod
import net.neoforged.fml.javafmlmod.FMLModContainer
import net.neoforged.neoforge.client.event.RegisterClientReloadListenersEvent
import net.neoforged.neoforge.registries.DeferredRegister
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo
import java.util.function.Consumer
import kotlin.test.Test
import kotlin.test.assertContains
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertSame

class StartTest {
    /**
     * A minimal Event subclass for the bus test to post and listen for.
     */
    class PingEvent : Event()

    /**
     * Reads a classpath resource as a JSON object; a missing resource throws at the !!.
     */
    private fun json(resource: String) = JsonParser.parseString(javaClass.getResource(resource)!!.readText()).asJsonObject

    @Test
    fun `NeoForge start runs both inits and registers the asset reload listener on the mod bus`() {
        val bus = BusBuilder.builder().build()
        val log = captureLog {
            NeoforgeEntrypoint()
            // The client entrypoint takes the bus it registers its listener on.
            NeoforgeClientEntrypoint(bus)
        }
        assertContains(log, "Fragmentum initialized")
        assertContains(log, "Fragmentum client initialized")
        val listeners = mutableListOf<class_4013>()
        bus.post(RegisterClientReloadListenersEvent(listeners))
        // Posting the event collects the listeners: exactly one, the AssetRegistryResourceManager
        // object itself.
        assertEquals(listOf<class_4013>(AssetRegistryResourceManager), listeners)
    }

    @Test
    fun `NeoForge helpers attach to the named mod's bus and refuse an unknown mod id`() {
        val bus = BusBuilder.builder().build()
        // Puts a container for othermod, owning bus, into the global ModList, which the helpers
        // search by mod id.
        ModList.get().setLoadedMods(listOf(FMLModContainer("othermod", bus)))
        val seen = mutableListOf<PingEvent>()
        NeoforgeEntrypoint.addListener("othermod", Consumer<PingEvent> { seen += it })
        val register = DeferredRegister<Any>()
        NeoforgeEntrypoint.register("othermod", register)

        val event = PingEvent()
        bus.post(event)
        assertEquals(listOf(event), seen)
        assertSame(bus, register.eventBus())
        assertFailsWith<NoSuchElementException> { NeoforgeEntrypoint.addListener("missing", Consumer<PingEvent> {}) }
        // Both helpers throw NoSuchElementException for a mod id not in ModList.
        assertFailsWith<NoSuchElementException> { NeoforgeEntrypoint.register("missing", DeferredRegister<Any>()) }
    }

    @Test
    fun `server lifecycle hooks tell the context when a server starts and stops`() {
        // Maps the mixin's declared methods by name and opens them for invocation; invoke(null,
        // ...) below works only because the hooks are static.
        val hooks = MixinServerLifecycleHooks::class.java.declaredMethods.associateBy { it.name }.onEach { it.value.isAccessible = true }
        val server = MinecraftServer()
        hooks.getValue("handleServerAboutToStart\$onHead").invoke(null, server, CallbackInfo("start", false))
        assertSame(server, FragmentumContextImpl.server)
        hooks.getValue("handleServerStopped\$onHead").invoke(null, server, CallbackInfo("stop", false))
        // The stopped hook resets the context's server to null.
        assertNull(FragmentumContextImpl.server)
    }

    @Test
    fun `the loaders find the start classes, the datagen entrypoint and every mixin`() {
        val fabric = json("/fabric.mod.json")
        // The fabric-datagen entry must list exactly one class name, which must load.
        val datagen = Class.forName(fabric["entrypoints"].asJsonObject["fabric-datagen"].asJsonArray.single().asString)
        // The class is then built with its no-argument constructor and run on a fresh
        // FabricDataGenerator, which must not throw.
        assertSame(FabricDataGeneratorEntrypoint::class.java, datagen)
        (datagen.getConstructor().newInstance() as DataGeneratorEntrypoint).onInitializeDataGenerator(FabricDataGenerator())

        val modsToml = javaClass.getResource("/META-INF/neoforge.mods.toml")!!.readText()
        // The modId in neoforge.mods.toml must match the @Mod value on NeoforgeEntrypoint.
        assertContains(modsToml, "modId = \"${NeoforgeEntrypoint::class.java.getAnnotation(Mod::class.java).value}\"")
        // Joins Fabric's mixin configs with each config = "..." value in the TOML; the set drops a
        // config named by both.
        val configs = fabric["mixins"].asJsonArray.map { it.asString }.toSet() +
            Regex("config = \"(.+)\"").findAll(modsToml).map { it.groupValues[1] }
        assertEquals(setOf("fragmentum.mixins.json", "fragmentum.neoforge.mixins.json"), configs)
        // Each config's mixins entries, prefixed with its package, give fully qualified class
        // names.
        val mixins = configs.flatMap { name -> json("/$name").let { c -> c["mixins"].asJsonArray.map { "${c["package"].asString}.${it.asString}" } } }
        assertEquals(4, mixins.size)
        // Class.forName throws for any name that does not resolve to a class.
        mixins.forEach { Class.forName(it) }
    }

    @Test
    fun `item mixins record default data on the properties and a new stack receives it`() {
        val key = DataKey.create(id("test:mixin_label"), Codec.STRING).register(RecordingRegistrar())
        val properties = object : MixinItemProperties() {}
        properties.`fragmentum$data`(key, "recorded")
        // The item returns the data recorded on properties through ItemAccessor, linking the two
        // by hand.
        val item = object : class_1792(class_1792.class_1793()), ItemAccessor {
            override fun `fragmentum$defaultData`() = properties.`fragmentum$defaultData`()
        }
        val stack = class_1799(item, 1)
        // Called directly; afterwards the stack reads the value recorded on properties.
        ItemDataImpl.onItemStackInit(stack)
        assertEquals("recorded", stack.getData(key))
    }
}
