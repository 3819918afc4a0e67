/*
 * Builds a config screen from a DSL block, using the backend held in ConfigBackends.current.
 */
@file:JvmName("ConfigScreenScopeKt")

package dev.midelix.fragmentum.api.config.dsl

import dev.midelix.fragmentum.config.dsl.ConfigBackends
import net.minecraft.client.gui.screens.Screen

/**
 * The block runs fully on a fresh scope for modId before the backend receives it.
 */
fun buildConfigScreen(parent: Screen?, modId: String, block: ConfigScreenScope.() -> Unit): Screen =
    ConfigBackends.current.createScreen(ConfigScreenScope(modId).apply(block), parent)
