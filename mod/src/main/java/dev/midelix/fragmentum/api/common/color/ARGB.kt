package dev.midelix.fragmentum.api.common.color

import java.awt.Color

/** A colour packed as 0xAARRGGBB. */
@JvmInline
value class ARGB(val argb: Int) {
    fun toColor(): Color = Color(argb, true)
}

fun Color.argbOf(): ARGB = ARGB(rgb)
