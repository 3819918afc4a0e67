/*
 * Reloads every registered AssetRegistryImpl in a fixed order. First the start event fires. Then,
 * for each registry, its maps are cleared, each .json under its directory is loaded, and its end
 * hook runs. Last, the end event fires.
 */
package dev.midelix.fragmentum.registry

import dev.midelix.fragmentum.api.registry.AssetRegistry
import net.minecraft.class_2960
import net.minecraft.class_3300
import net.minecraft.class_4013
import org.jetbrains.annotations.ApiStatus

@ApiStatus.Internal
object AssetRegistryResourceManager : class_4013 {

    override fun method_14491(manager: class_3300) {
        AssetRegistry.ON_RELOAD_START.broadcast { it.accept(manager) }
        AssetRegistryImpl.REGISTRIES.values.forEach { registry ->
            registry.onReloadStart()
            manager.method_14488(registry.directory) { isValidResource(it) }.forEach { (path, resource) ->
                registry.load(path, resource)
            }
            registry.onReloadEnd()
        }
        AssetRegistry.ON_RELOAD_END.broadcast { it.accept(manager) }
    }

    private fun isValidResource(resource: class_2960): Boolean {
        // Only the suffix is checked, so any other file in the directory is skipped.
        return resource.method_12832().endsWith(".json")
    }
}
