package dev.midelix.fragmentum.api.config

/**
 * One setting as a config screen sees it; the mod's own config system implements it.
 */
interface Configurable<T> {
    val name: String
    val default: T

    fun get(): T
    fun set(value: T)
    fun save()
}
