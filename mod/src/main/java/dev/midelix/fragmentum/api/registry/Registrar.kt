package dev.midelix.fragmentum.api.registry

import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_5321

/**
 * Registers objects into the game's registries; each mod hands in its own, bound to its loader.
 */
interface Registrar {
    /**
     * The value supplier runs when the registrar registers the object, not before.
     */
    fun <T : Any> register(registryKey: class_5321<out class_2378<T>>, id: class_2960, value: () -> T): Deferred<T>
}
