/*
 * Client-only entrypoint that runs the client initialization when the loader constructs it, then
 * registers the asset registry resource manager as a client reload listener so it takes part in
 * resource reloads.
 */
package dev.midelix.fragmentum.platform.neoforge;

import dev.midelix.fragmentum.FragmentumClient;
import dev.midelix.fragmentum.registry.AssetRegistryResourceManager;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterClientReloadListenersEvent;

@Mod(value = "fragmentum", dist = Dist.CLIENT)
public class NeoforgeClientEntrypoint {

    public NeoforgeClientEntrypoint(IEventBus eventBus) {
        FragmentumClient.INSTANCE.onInitializeClient();

        // The listener goes on the mod event bus handed in by the loader, and the registration
        // event fires later.
        eventBus.addListener(NeoforgeClientEntrypoint::registerReloadListener);
    }

    private static void registerReloadListener(RegisterClientReloadListenersEvent event) {
        event.registerReloadListener(AssetRegistryResourceManager.INSTANCE);
    }
}
