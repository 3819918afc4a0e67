package dev.midelix.fragmentum

object FragmentumClient {

    /** Client start; the loader calls it on the physical client only. */
    fun onInitializeClient() {
        Fragmentum.LOGGER.info("Fragmentum client initialized")
    }
}
