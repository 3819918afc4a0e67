/*
 * Gives each class_1792 instance its own list of class_1799 initialisers. When the constructor
 * finishes, the list is taken from the class_1793 properties object, where MixinItemProperties
 * built it through fragmentum$data calls. It is then read back through ItemAccessor.
 */
package dev.midelix.fragmentum.mixin;

import dev.midelix.fragmentum.accessor.ItemAccessor;
import dev.midelix.fragmentum.accessor.ItemPropertiesAccessor;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_1792;
import net.minecraft.class_1799;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1792.class)
public abstract class MixinItem implements ItemAccessor {

    @Unique
    @Nullable
    private List<Consumer<class_1799>> fragmentum$defaultData = null;

    @Inject(method = "<init>", at = @At("TAIL"))
    private void init$onTail(class_1792.class_1793 properties, CallbackInfo ci) {
        // This stores the same list object the properties hold, not a copy. A later
        // fragmentum$data call on those properties still changes what this instance returns. The
        // field stays null when nothing was queued.
        this.fragmentum$defaultData = ((ItemPropertiesAccessor) properties).fragmentum$defaultData();
    }

    @Override
    public List<Consumer<class_1799>> fragmentum$defaultData() {
        return this.fragmentum$defaultData;
    }
}
