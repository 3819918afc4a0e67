// Stand-in for FML's list of loaded mods; the loader fills it.
package net.neoforged.fml;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

public final class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Map<String, ModContainer> containers = new ConcurrentHashMap<>();

    public static ModList get() { return INSTANCE; }

    public Optional<? extends ModContainer> getModContainerById(String modId) {
        return Optional.ofNullable(containers.get(modId));
    }

    /** The loader's part: the containers of the mods it loaded. */
    public void setLoadedMods(List<ModContainer> loaded) {
        loaded.forEach(container -> containers.put(container.getModId(), container));
    }
}
