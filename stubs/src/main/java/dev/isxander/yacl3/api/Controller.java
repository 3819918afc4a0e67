// Stand-in for YACL's controller: how an option's value is shown and edited.
package dev.isxander.yacl3.api;

import net.minecraft.class_2561;

public interface Controller<T> {
    /** The option's pending value as the controller shows it. */
    class_2561 formatValue();
}
