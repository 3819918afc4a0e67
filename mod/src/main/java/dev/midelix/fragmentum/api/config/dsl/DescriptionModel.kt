/*
 * Holds description data: text lines, an optional image location, and an optional static image
 * with explicit size.
 */
package dev.midelix.fragmentum.api.config.dsl

import net.minecraft.class_2561
import net.minecraft.class_2960

class DescriptionModel(
    val lines: List<class_2561>,
    val webpImage: class_2960?,
    val staticImage: StaticImage?,
) {
    class StaticImage(
        val location: class_2960,
        val width: Int,
        val height: Int,
    )
}
