/*
 * Lets a class_1793 properties object collect deferred data writes. Each fragmentum$data call
 * wraps one DataContainer setData call in a Consumer of class_1799, and MixinItem picks up the
 * resulting list at construction.
 */
package dev.midelix.fragmentum.mixin;

import dev.midelix.fragmentum.accessor.ItemPropertiesAccessor;
import dev.midelix.fragmentum.api.common.data.DataContainer;
import dev.midelix.fragmentum.api.common.data.DataKey;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_1792;
import net.minecraft.class_1799;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_1792.class_1793.class)
public abstract class MixinItemProperties implements ItemPropertiesAccessor {

    @Unique @Nullable
    private List<Consumer<class_1799>> fragmentum$defaultData = null;

    @Override
    public <T> void fragmentum$data(DataKey<T> key, T value) {
        // The list is created lazily, so properties with nothing queued keep returning null rather
        // than an empty list.
        if (this.fragmentum$defaultData == null)
            this.fragmentum$defaultData = new ArrayList<>();
        // Key and value are captured now and written to each stack the consumer is later applied
        // to. Queuing the same key twice adds a second entry rather than replacing the first.
        this.fragmentum$defaultData.add(stack -> DataContainer.Companion.setData(stack, key, value));
    }

    @Override
    public List<Consumer<class_1799>> fragmentum$defaultData() {
        return this.fragmentum$defaultData;
    }
}
