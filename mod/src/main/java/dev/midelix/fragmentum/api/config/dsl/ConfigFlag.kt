package dev.midelix.fragmentum.api.config.dsl

/**
 * Reload actions that a change of an option can require.
 */
public enum class ConfigFlag {
    GAME_RESTART,
    RELOAD_CHUNKS,
    WORLD_RENDER_UPDATE,
    ASSET_RELOAD,
}
