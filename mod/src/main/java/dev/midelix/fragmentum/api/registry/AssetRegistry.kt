package dev.midelix.fragmentum.api.registry

import com.mojang.serialization.Codec
import dev.midelix.fragmentum.api.event.Event
import net.minecraft.class_2960
import net.minecraft.class_3300
import java.util.function.Consumer

/**
 * Entries loaded from the client's resources, refilled on every resource reload.
 */
interface AssetRegistry<T : Any> : Iterable<T> {
    /** Reads and writes entries by their id. */
    val byNameCodec: Codec<T>
    val size: Int
    val entries: Set<Map.Entry<class_2960, T>>
    val values: Collection<T>

    fun contains(value: T): Boolean
    fun contains(id: class_2960): Boolean
    fun get(id: class_2960): T?
    fun getKey(value: T): class_2960?
    fun getOrThrow(id: class_2960): T
    fun getKeyOrThrow(value: T): class_2960

    companion object {
        /** Runs before any registry is cleared for a reload. */
        val ON_RELOAD_START = Event<Consumer<class_3300>>()

        /** Runs after every registry has reloaded. */
        val ON_RELOAD_END = Event<Consumer<class_3300>>()
    }
}
