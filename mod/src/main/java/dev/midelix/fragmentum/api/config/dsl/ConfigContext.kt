package dev.midelix.fragmentum.api.config.dsl

import net.minecraft.class_2477

/**
 * Context passed through the DSL during screen building.
 *
 * Gives name and description resolution access to the mod ID
 * and key strategy without requiring explicit parameters.
 */
public class ConfigContext(
    public val modId: String,
    public val keys: ConfigKeys,
) {
    /** Returns true if the Minecraft localisation system has a translation for [key]. */
    public fun hasTranslation(key: String): Boolean =
        class_2477.method_10517().method_4678(key)
}
