package dev.midelix.fragmentum.config.dsl

import dev.midelix.fragmentum.api.config.dsl.ConfigScreenScope
import net.minecraft.class_437
import org.jetbrains.annotations.ApiStatus

/**
 * Translates a declared [ConfigScreenScope] tree into the actual config screen
 * of the running environment.
 */
@ApiStatus.Internal
interface ConfigBackend {

    /** Builds the screen; [parent] is the screen to return to (may be null). */
    fun createScreen(screen: ConfigScreenScope, parent: class_437?): class_437
}
