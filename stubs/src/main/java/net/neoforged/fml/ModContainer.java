// Stand-in for FML's mod container: one loaded mod.
package net.neoforged.fml;

public abstract class ModContainer {
    private final String modId;

    protected ModContainer(String modId) { this.modId = modId; }

    public String getModId() { return modId; }
}
