package dev.midelix.fragmentum

import org.slf4j.Logger
import org.slf4j.LoggerFactory

object Fragmentum {
    val LOGGER: Logger = LoggerFactory.getLogger("Fragmentum")

    /** Common start, on both sides; the loader's entrypoint calls it once. */
    fun onInitialize() {
        LOGGER.info("Fragmentum initialized")
    }
}
