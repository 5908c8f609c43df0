package net.y9.noendflash.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1113;
import net.minecraft.class_1144;
import net.minecraft.class_11743;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * The tick read and the getter are hooked separately, because the tick reads the field directly
 * and a getter override alone would not reach it.
 */
@Mixin(class_638.class)
@Environment(EnvType.CLIENT)
public class ClientWorldMixin {

    // The tick method reads the flash manager as null, so no flash is processed
    @Redirect(method = "method_8441(Ljava/util/function/BooleanSupplier;)V", at = @At(value = "FIELD", target = "Lnet/minecraft/class_638;field_62026:Lnet/minecraft/class_11743;"))
    private class_11743 getEndLightFlashManager(class_638 instance) {
        // Only this read is replaced; the field itself keeps its stored value.
        return null;
    }

    // Drops the sound the tick method would queue for the flash
    @Redirect(method = "method_8441(Ljava/util/function/BooleanSupplier;)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1144;method_4872(Lnet/minecraft/class_1113;I)V"))
    private void play(class_1144 instance, class_1113 sound, int delay) { }

    // The flash manager getter always returns null
    @Inject(method = "method_73229()Lnet/minecraft/class_11743;", at = @At("HEAD"), cancellable = true)
    private void getEndLightFlashManager(CallbackInfoReturnable<class_11743> cir) {
        // Setting a return value at HEAD cancels the body, so callers never see the stored
        // manager.
        cir.setReturnValue(null);
    }
}
