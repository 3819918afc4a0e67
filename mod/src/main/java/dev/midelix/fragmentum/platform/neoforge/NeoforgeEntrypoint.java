/*
 * Common entrypoint that runs shared initialization on construction and offers static helpers that
 * attach event listeners or deferred registers to the event bus of any loaded mod, found by its
 * mod id.
 */
package dev.midelix.fragmentum.platform.neoforge;

import dev.midelix.fragmentum.Fragmentum;

import java.util.function.Consumer;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.javafmlmod.FMLModContainer;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod("fragmentum")
public class NeoforgeEntrypoint {

    public NeoforgeEntrypoint() {
        Fragmentum.INSTANCE.onInitialize();
    }

    public static <T extends Event> void addListener(String modId, Consumer<T> listener) {
        // If no mod with this id is loaded, orElseThrow throws NoSuchElementException. Containers
        // that are not FML Java mods are skipped, so nothing is attached for them.
        var container = ModList.get().getModContainerById(modId).orElseThrow();
        if (container instanceof FMLModContainer mod) {
            assert mod.getEventBus() != null;
            mod.getEventBus().addListener(listener);
        }
    }

    public static void register(String modId, DeferredRegister<?> register) {
        var container = ModList.get().getModContainerById(modId).orElseThrow();
        if (container instanceof FMLModContainer mod) {
            assert mod.getEventBus() != null;
            // Binding the deferred register to the mod bus lets its entries be added when the
            // loader fires its registration events.
            register.register(mod.getEventBus());
        }
    }
}
