// Stand-in for YACL's option flags: what the game must redo after an option changes.
package dev.isxander.yacl3.api;

public enum OptionFlag { GAME_RESTART, RELOAD_CHUNKS, WORLD_RENDER_UPDATE, ASSET_RELOAD }
