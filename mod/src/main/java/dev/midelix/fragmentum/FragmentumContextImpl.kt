package dev.midelix.fragmentum

import net.minecraft.server.MinecraftServer
import org.jetbrains.annotations.ApiStatus

/**
 * Holds the running server, told by MixinServerLifecycleHooks when one starts and stops.
 */
@ApiStatus.Internal
object FragmentumContextImpl {

    /** Null while no server runs. */
    @Volatile
    var server: MinecraftServer? = null
        private set

    fun notifyServerStarting(server: MinecraftServer) {
        this.server = server
    }

    fun notifyServerStopped(server: MinecraftServer) {
        if (this.server === server) this.server = null
    }
}
