// Stand-in for NeoForge's event in which mods add client resource reload listeners.
package net.neoforged.neoforge.client.event;

import java.util.List;
import net.minecraft.class_4013;
import net.neoforged.bus.api.Event;

public class RegisterClientReloadListenersEvent extends Event {
    private final List<class_4013> listeners;

    /** The host reloads every listener that lands in this list. */
    public RegisterClientReloadListenersEvent(List<class_4013> listeners) { this.listeners = listeners; }

    public void registerReloadListener(class_4013 listener) { listeners.add(listener); }
}
