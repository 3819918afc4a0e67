/*
 * Wraps registration as a one-method callback; the factory binds a registrar to one registry key
 * and turns each plain name into an id.
 */
package dev.midelix.fragmentum.api.registry

import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_5321

fun interface BootstrapContext<T : Any> {

    /**
     * Registers a new object in the registry
     */
    fun register(name: String, value: () -> T)

    companion object {

        // The value supplier is passed on without being called.
        fun <T : Any> create(
            registrar: Registrar, registryKey: class_5321<out class_2378<T>>,
            idResolver: (name: String) -> class_2960,
        ): BootstrapContext<T> = BootstrapContext { name, value -> registrar.register(registryKey, idResolver(name), value) }
    }
}
