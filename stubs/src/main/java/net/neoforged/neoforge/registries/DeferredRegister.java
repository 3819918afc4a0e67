// Stand-in for NeoForge's deferred register: it is attached to one mod bus; the game's registries
// are not rebuilt.
package net.neoforged.neoforge.registries;

import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private IEventBus eventBus;

    public void register(IEventBus bus) {
        if (eventBus != null) throw new IllegalStateException("Cannot register DeferredRegister to more than one event bus.");
        eventBus = bus;
    }

    /** The bus it was registered on, or null. */
    public IEventBus eventBus() { return eventBus; }
}
