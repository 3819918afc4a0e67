/*
 * Wraps a YACL OptionGroup.Builder behind ConfigGroupBuilder. The constructor applies the name and
 * description once. label and option append entries in call order and return this for chaining.
 * build then yields the finished OptionGroup.
 */
package dev.midelix.fragmentum.config.screen

import dev.isxander.yacl3.api.LabelOption
import dev.isxander.yacl3.api.Option
import dev.isxander.yacl3.api.OptionDescription
import dev.isxander.yacl3.api.OptionGroup
import dev.midelix.fragmentum.api.config.screen.ConfigGroupBuilder
import dev.midelix.fragmentum.api.config.screen.OptionBuilder
import net.minecraft.class_2561
import net.minecraft.class_2960
import org.jetbrains.annotations.ApiStatus

/** YACL implementation of [ConfigGroupBuilder], wrapping [OptionGroup.Builder]. */
@ApiStatus.Internal
class ConfigGroupBuilderImpl(
    name: class_2561?,
    desc: class_2561?,
    image: class_2960?,
) : ConfigGroupBuilder {

    val groupBuilder: OptionGroup.Builder = OptionGroup.createBuilder()

    init {
        name?.let { groupBuilder.name(it) }
        // The image is attached only inside the description, so it is ignored when desc is null.
        if (desc != null) {
            val descBuilder = OptionDescription.createBuilder()
            descBuilder.text(desc)
            image?.let { descBuilder.webpImage(it) }
            groupBuilder.description(descBuilder.build())
        }
    }

    override fun label(component: class_2561): ConfigGroupBuilder {
        groupBuilder.option(LabelOption.create(component))
        return this
    }

    override fun option(builder: OptionBuilder<*, *>): ConfigGroupBuilder {
        val option = builder.build()
        // Only results that are a YACL Option are added; any other value that builder.build()
        // returns is left out of the group.
        if (option is Option<*>) groupBuilder.option(option as Option<*>)
        return this
    }

    /**
     * Each call builds from the same groupBuilder, so entries added after one call also show up in
     * the next.
     */
    fun build(): OptionGroup = groupBuilder.build()
}
