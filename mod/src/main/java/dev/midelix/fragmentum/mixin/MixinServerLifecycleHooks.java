/*
 * Hooks NeoForge's server lifecycle so the shared Fragmentum context is told when a server is
 * about to start and when it has stopped, receiving that server instance each time.
 */
package dev.midelix.fragmentum.mixin;

import dev.midelix.fragmentum.FragmentumContextImpl;

import net.minecraft.server.MinecraftServer;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ServerLifecycleHooks.class, remap = false)
@SuppressWarnings("UnstableApiUsage")
public abstract class MixinServerLifecycleHooks {

    /**
     * Injecting at HEAD runs the notification before the rest of NeoForge's handling, and
     * remapping is off because the target is a NeoForge method rather than a mapped game method.
     */
    @Inject(method = "handleServerAboutToStart", at = @At("HEAD"), remap = false)
    private static void handleServerAboutToStart$onHead(MinecraftServer server, CallbackInfo ci) {
        FragmentumContextImpl.INSTANCE.notifyServerStarting(server);
    }

    @Inject(method = "handleServerStopped", at = @At("HEAD"), remap = false)
    private static void handleServerStopped$onHead(MinecraftServer server, CallbackInfo ci) {
        FragmentumContextImpl.INSTANCE.notifyServerStopped(server);
    }
}
