/*
 * Receiver for option entries; unary plus adds an entry via add.
 */
package dev.midelix.fragmentum.api.config.dsl

@ConfigDsl
interface OptionContainer {

    fun add(entry: OptionEntry)

    operator fun OptionEntry.unaryPlus() = add(this)
}
