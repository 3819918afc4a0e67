/*
 * Mixed into class_1792.class_1793: fragmentum$data queues a key/value write for future stacks,
 * and fragmentum$defaultData returns the queued writes, or null if there are none.
 */
package dev.midelix.fragmentum.accessor;

import dev.midelix.fragmentum.api.common.data.DataKey;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_1799;

import org.jetbrains.annotations.Nullable;

public interface ItemPropertiesAccessor {

    <T> void fragmentum$data(DataKey<T> key, T value);

    @Nullable
    List<Consumer<class_1799>> fragmentum$defaultData();
}
