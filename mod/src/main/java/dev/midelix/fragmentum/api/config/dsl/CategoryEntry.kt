package dev.midelix.fragmentum.api.config.dsl

/**
 * A top-level typed item of a config screen, such as a [CategoryScope].
 */
public sealed interface CategoryEntry
