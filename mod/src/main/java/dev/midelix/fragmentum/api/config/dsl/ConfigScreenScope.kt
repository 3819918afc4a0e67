package dev.midelix.fragmentum.api.config.dsl

import dev.midelix.fragmentum.config.dsl.ConfigBackend
import dev.midelix.fragmentum.config.dsl.ConfigBackends
import net.minecraft.class_437
import net.minecraft.class_2561

/**
 * Top-level DSL scope for building a config screen.
 */
@ConfigDsl
public class ConfigScreenScope(public val modId: String) {
    /** Overrides the screen title. */
    public var title: class_2561? = null
    /** Translation key strategy. Defaults to [ConfigKeys.Default] (`config.<modId>.*`). */
    public var keys: ConfigKeys = ConfigKeys.Default
    /** Callback invoked on save. */
    public var onSave: (() -> Unit)? = null

    /**
     * Categories reach the backend in the order they were added.
     */
    private val _categories = mutableListOf<CategoryEntry>()

    public val categories: List<CategoryEntry> get() = _categories

    /** Adds a pre-built [CategoryEntry]. */
    public fun add(entry: CategoryEntry) { _categories += entry }

    /** Unary plus for [CategoryEntry], enabling `+entry` syntax. */
    public operator fun CategoryEntry.unaryPlus() { add(this) }

    public fun category(key: String, block: CategoryScope.() -> Unit) {
        // The block runs fully before the category is added. Its name is resolved later from the
        // key.
        _categories += CategoryScope(key).apply(block)
    }

    public fun category(name: class_2561, block: CategoryScope.() -> Unit) {
        // The name is set before the block runs, so the block may overwrite it. There is no key,
        // so clearing the name makes resolveName throw.
        _categories += CategoryScope(null).apply { this.name = name; block() }
    }
}

/** Builds a config screen with the current backend from the given DSL [block]. */
public fun buildConfigScreen(parent: class_437?, modId: String, block: ConfigScreenScope.() -> Unit): class_437 {
    // The backend is read once, when the screen is built.
    val current: ConfigBackend = ConfigBackends.current
    val scope = ConfigScreenScope(modId)
    // The scope is complete before createScreen sees it.
    scope.block()
    return current.createScreen(scope, parent)
}
