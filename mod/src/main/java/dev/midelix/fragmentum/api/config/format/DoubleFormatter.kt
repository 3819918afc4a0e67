package dev.midelix.fragmentum.api.config.format

import net.minecraft.class_2561

/** Turns a slider's value into the text shown for it. */
fun interface DoubleFormatter {
    fun format(value: Double): class_2561
}
