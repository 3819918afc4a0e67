/*
 * Reload hint levels; NONE has no wrapper key, the others carry one.
 */
package dev.midelix.fragmentum.api.config.dsl

enum class ReloadHint(val wrapperKey: String?) {
    NONE(null),
    ANY("config.fragmentum.anyReloadWrapper"),
    WORLD("config.fragmentum.worldReloadWrapper"),
}
