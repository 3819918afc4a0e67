/*
 * Provides two builders for EnumCycleWidget. One takes the enum Class explicitly; the other is
 * inline with a reified type and passes E::class.java to the first.
 */
@file:JvmName("EnumCycleWidgetKt")

package dev.midelix.fragmentum.api.config.dsl.widget

import dev.midelix.fragmentum.api.config.Configurable

public fun <E : Enum<E>> enumCycleOption(configurable: Configurable<E>,
                                             enumClass: Class<E>, block: EnumCycleWidget<E>.() -> Unit = {}
) = EnumCycleWidget(configurable, enumClass).apply(block)

/**
 * block is noinline because it is passed on as a value to the other builder rather than called
 * inline.
 */
public inline fun <reified E : Enum<E>> enumCycleOption(configurable: Configurable<E>,
                                                        noinline block: EnumCycleWidget<E>.() -> Unit = {}
) = enumCycleOption(configurable, E::class.java, block)
