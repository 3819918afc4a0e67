/*
 * Hooks the (class_1935, int) constructor of class_1799 so that each stack built through it is
 * passed to ItemDataImpl.onItemStackInit once the constructor body has run.
 */
package dev.midelix.fragmentum.mixin;

import dev.midelix.fragmentum.common.data.ItemDataImpl;

import net.minecraft.class_1799;
import net.minecraft.class_1935;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1799.class)
public abstract class MixinItemStack {

    @Inject(method = "<init>(Lnet/minecraft/class_1935;I)V", at = @At("TAIL"))
    private void init$onTail(class_1935 itemLike, int count, CallbackInfo ci) {
        // The cast through Object is needed because the mixin class is not a subtype of class_1799
        // at compile time.
        ItemDataImpl.INSTANCE.onItemStackInit((class_1799) (Object) this);
    }
}
