/*
 * Adapts an ARGB-typed configurable to java.awt.Color, converting on each read and write, while
 * the name and saving pass straight through to the delegate.
 */
package dev.midelix.fragmentum.api.config.dsl.widget

import dev.midelix.fragmentum.api.common.color.ARGB
import dev.midelix.fragmentum.api.common.color.argbOf
import dev.midelix.fragmentum.api.config.Configurable
import java.awt.Color

internal class ArgbColorConfigurable(
    private val delegate: Configurable<ARGB>,
) : Configurable<Color> {

    override val name: String get() = delegate.name
    override val default: Color get() = delegate.default.toColor()

    override fun get(): Color = delegate.get().toColor()

    /**
     * Writes through immediately; nothing is cached here.
     */
    override fun set(value: Color) {
        delegate.set(value.argbOf())
    }

    override fun save() = delegate.save()
}
