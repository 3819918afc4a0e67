/*
 * Fluent builder for a config group: set a label, add options, and chain the calls.
 */
package dev.midelix.fragmentum.api.config.screen

import net.minecraft.class_2561

public interface ConfigGroupBuilder {

    public fun label(component: class_2561): ConfigGroupBuilder
    public fun option(builder: OptionBuilder<*, *>): ConfigGroupBuilder
}
