/*
 * Tests the registry helpers. Deferred resolves its holder lazily and once. BootstrapContext
 * passes a registrar the registry key, an id from its name function and a supplier it has not run.
 * AssetRegistryImpl is refilled from JSON files under assets/<namespace>/<folder> on each reload
 * run by AssetRegistryResourceManager.method_14491, between the global ON_RELOAD_START and
 * ON_RELOAD_END events. byNameCodec maps entries to and from their ids.
 */
package dev.midelix.fragmentum

import com.google.gson.JsonPrimitive
import com.mojang.serialization.Codec
import com.mojang.serialization.JsonOps
import dev.midelix.fragmentum.api.registry.AssetRegistry
import dev.midelix.fragmentum.api.registry.BootstrapContext
import dev.midelix.fragmentum.api.registry.Deferred
import dev.midelix.fragmentum.registry.AssetRegistryImpl
import dev.midelix.fragmentum.registry.AssetRegistryResourceManager
import net.minecraft.DirectoryResourceManager
import net.minecraft.class_3300
import net.minecraft.class_5321
import net.minecraft.core.Holder
import java.nio.file.Files
import java.nio.file.Path
import java.util.function.Consumer
import kotlin.io.path.createDirectories
import kotlin.io.path.deleteExisting
import kotlin.io.path.writeText
import kotlin.test.Test
import kotlin.test.assertContains
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertSame
import kotlin.test.assertTrue

class RegistryTest {

    @Test
    fun `Deferred resolves its holder once, on first use`() {
        var resolved = 0
        val deferred = Deferred.create { resolved++; Holder.direct("gem") }
        // Creating the Deferred runs nothing.
        assertEquals(0, resolved)
        assertEquals("gem", deferred.value)
        assertEquals("gem", deferred.get())
        assertTrue(deferred.isBound)
        assertEquals("gem", deferred.holder().value())
        assertEquals("gem", deferred.`as`<CharSequence>().value)
        // Five reads, including the as view, ran the supplier only once.
        assertEquals(1, resolved)
    }

    @Test
    fun `BootstrapContext hands the registrar the key, the resolved id and the unevaluated supplier`() {
        val registrar = RecordingRegistrar()
        val registryKey = class_5321.method_29180<String>(id("test:words"))
        var evaluated = false
        BootstrapContext.create(registrar, registryKey) { id("test:$it") }.register("hello") { evaluated = true; "hi" }
        val call = registrar.calls.single()
        assertSame(registryKey, call.registryKey)
        assertEquals(id("test:hello"), call.id)
        // Neither BootstrapContext nor the registrar's lazy Deferred ran the supplier.
        assertFalse(evaluated)
        assertEquals("hi", call.value())
    }

    /**
     * Creates the parent folders first, so nested paths such as deep/opal.json can be written.
     */
    private fun file(pack: Path, path: String, text: String) =
        pack.resolve(path).also { it.parent.createDirectories() }.writeText(text)

    @Test
    fun `asset registries refill on every reload, skipping and logging a broken file`() {
        val pack = Files.createTempDirectory("pack")
        file(pack, "assets/test/gems/ruby.json", "\"Ruby\"")
        file(pack, "assets/test/gems/deep/opal.json", "\"Opal\"")
        file(pack, "assets/other/gems/jade.json", "\"Jade\"")
        // Not valid JSON, so this file is logged and skipped.
        file(pack, "assets/test/gems/broken.json", "{")
        // Valid JSON, but Codec.STRING refuses a number, so this file is skipped too.
        file(pack, "assets/test/gems/number.json", "12")
        // Not a .json file, so no entry comes from it.
        file(pack, "assets/test/gems/notes.txt", "\"Not an entry\"")
        val gems = AssetRegistryImpl(id("test:gems"), "gems", Codec.STRING)
        val manager = DirectoryResourceManager(pack)
        val seen = mutableListOf<String>()
        // The events are global, so each listener keeps only reloads of this manager and records
        // the registry size at that moment.
        AssetRegistry.ON_RELOAD_START.register(Consumer<class_3300> { if (it === manager) seen += "start with ${gems.size}" })
        AssetRegistry.ON_RELOAD_END.register(Consumer<class_3300> { if (it === manager) seen += "end with ${gems.size}" })

        val log = captureLog { AssetRegistryResourceManager.method_14491(manager) }
        // An id takes its namespace from the assets folder and its path from the file path under
        // gems without .json, so deep/opal.json becomes test:deep/opal.
        assertEquals(setOf(id("test:ruby"), id("test:deep/opal"), id("other:jade")), gems.entries.map { it.key }.toSet())
        assertEquals(id("test:ruby"), gems.getKeyOrThrow("Ruby"))
        assertEquals("Jade", gems.getOrThrow(id("other:jade")))
        assertContains(log, "Failed to load asset `test:gems/broken.json` for AssetRegistry[test:gems]")
        assertContains(log, "Failed to load asset `test:gems/number.json`")

        pack.resolve("assets/test/gems/ruby.json").deleteExisting()
        captureLog { AssetRegistryResourceManager.method_14491(manager) }
        // The second reload dropped ruby by id and by value, so a reload refills the registry
        // rather than merging into it.
        assertFalse(gems.contains(id("test:ruby")))
        assertFalse(gems.contains("Ruby"))
        // The second start still sees 3 entries, so the old contents stay until ON_RELOAD_START
        // has fired.
        assertEquals(listOf("start with 0", "end with 3", "start with 3", "end with 2"), seen)
    }

    @Test
    fun `byNameCodec reads and writes entries by id and refuses unknown ones`() {
        val colours = AssetRegistryImpl(id("test:colours"), "colours", Codec.STRING)
        colours.register(id("test:red"), "Red")
        val codec = colours.byNameCodec
        assertEquals("Red", codec.decode(JsonOps.INSTANCE, JsonPrimitive("test:red")).result().get().first)
        assertEquals(JsonPrimitive("test:red"), codec.encodeStart(JsonOps.INSTANCE, "Red").result().get())
        // An unknown id or value yields an empty result instead of throwing.
        assertTrue(codec.decode(JsonOps.INSTANCE, JsonPrimitive("test:blue")).result().isEmpty)
        assertTrue(codec.encodeStart(JsonOps.INSTANCE, "Blue").result().isEmpty)
    }
}
