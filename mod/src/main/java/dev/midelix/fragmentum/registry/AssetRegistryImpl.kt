/*
 * Keeps one registry of assets decoded from JSON, with a forward map from id to value and a
 * reverse map from value to id that register keeps in step. Each instance adds itself to the
 * shared REGISTRIES map when it is built, and the reload path walks that map. On reload,
 * onReloadStart empties both maps and load then decodes and registers each resource. A file that
 * fails is logged and skipped. byNameCodec lets other codecs refer to entries by id, and it only
 * succeeds for ids and values that are registered right now.
 */
package dev.midelix.fragmentum.registry

import com.google.gson.JsonParser
import com.mojang.serialization.Codec
import com.mojang.serialization.DataResult
import com.mojang.serialization.JsonOps
import dev.midelix.fragmentum.Fragmentum
import dev.midelix.fragmentum.api.registry.AssetRegistry
import net.minecraft.class_2960
import net.minecraft.class_3298
import org.jetbrains.annotations.ApiStatus

@ApiStatus.Internal
class AssetRegistryImpl<T : Any>(
    val registryId: class_2960,
    val directory: String,
    val codec: Codec<T>,
) : AssetRegistry<T> {

    val keyToElement = mutableMapOf<class_2960, T>()
    /**
     * Reverse lookups depend on T's equals and hashCode, so equal values registered under
     * different ids keep only the last id.
     */
    val elementToKey = mutableMapOf<T, class_2960>()

    init {
        // Because this runs at construction, every instance is reloaded, even one that is never
        // used elsewhere. A second instance with the same registryId replaces the first in the
        // map.
        REGISTRIES[registryId] = this
    }

    // Encodes elements by their registry id.
    override val byNameCodec: Codec<T> by lazy {
        // Decoding maps an id to a value through tryGetValue, and encoding maps a value back
        // through tryGetKey. Either one yields an error result for anything that is not
        // registered.
        class_2960.field_25139.flatXmap(::tryGetValue, ::tryGetKey)
    }

    override val size: Int get() = keyToElement.size

    override val entries: Set<Map.Entry<class_2960, T>> get() = keyToElement.entries

    override val values: Collection<T> get() = keyToElement.values

    override fun iterator(): Iterator<T> = values.iterator()

    override fun contains(value: T): Boolean = value in elementToKey

    override fun contains(id: class_2960): Boolean = id in keyToElement

    override fun get(id: class_2960): T? = keyToElement[id]

    override fun getKey(value: T): class_2960? = elementToKey[value]

    override fun getOrThrow(id: class_2960): T = keyToElement[id] ?: throw NoSuchElementException("No element with id $id")

    override fun getKeyOrThrow(value: T): class_2960 = elementToKey[value] ?: throw NoSuchElementException("No key for value $value")

    /**
     * Clearing before loading means assets removed from disk vanish. Values added through register
     * outside load are dropped too.
     */
    internal fun onReloadStart() {
        keyToElement.clear()
        elementToKey.clear()
    }

    internal fun load(path: class_2960, resource: class_3298) {
        try {
            // Strip the directory prefix and the extension to get the entry id.
            val id = path.method_45134 { it.removePrefix("$directory/").removeSuffix(".json") }
            resource.method_43039().use { reader ->
                val json = JsonParser.parseReader(reader)
                // getOrThrow(false) refuses partial results and throws on any decode error, and
                // the catch below handles it.
                val element = codec.decode(JsonOps.INSTANCE, json).getOrThrow(false) {}.first
                register(id, element)
            }
        } catch (e: Exception) {
            // The error is caught per file, so one bad asset does not abort loading the rest.
            Fragmentum.LOGGER.error("Failed to load asset `$path` for AssetRegistry[$registryId]", e)
        }
    }

    internal fun register(id: class_2960, value: T) {
        keyToElement[id] = value
        elementToKey[value] = id
    }

    internal fun onReloadEnd() {

    }

    private fun tryGetValue(id: class_2960): DataResult<T> {
        // The inner return exits with an error result before success is built when the id is
        // unknown.
        return DataResult.success(
            this.get(id)
            ?: return DataResult.error { "No element with id $id" }
        )
    }

    private fun tryGetKey(value: T): DataResult<class_2960> {
        return DataResult.success(
            this.getKey(value)
            ?: return DataResult.error { "No key for value $value" }
        )
    }

    companion object {
        val REGISTRIES = mutableMapOf<class_2960, AssetRegistryImpl<*>>()
    }
}
