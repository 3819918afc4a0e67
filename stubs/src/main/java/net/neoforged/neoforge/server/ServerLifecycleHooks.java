// Stand-in for NeoForge's server lifecycle hooks, the target of MixinServerLifecycleHooks.
package net.neoforged.neoforge.server;

import net.minecraft.server.MinecraftServer;

public final class ServerLifecycleHooks {
    public static boolean handleServerAboutToStart(MinecraftServer server) { return true; }

    public static void handleServerStopped(MinecraftServer server) {}
}
