/*
 * Lets callers read the class_1799 initialisers that a class_1792 took from its properties object,
 * or null when none were queued.
 */
package dev.midelix.fragmentum.accessor;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_1799;

import org.jetbrains.annotations.Nullable;

public interface ItemAccessor {

    @Nullable
    List<Consumer<class_1799>> fragmentum$defaultData();
}
