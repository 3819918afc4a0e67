// Stand-in for FML's container of a Java mod, which owns that mod's event bus.
package net.neoforged.fml.javafmlmod;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;

public class FMLModContainer extends ModContainer {
    private final IEventBus eventBus;

    public FMLModContainer(String modId, IEventBus eventBus) {
        super(modId);
        this.eventBus = eventBus;
    }

    public IEventBus getEventBus() { return eventBus; }
}
