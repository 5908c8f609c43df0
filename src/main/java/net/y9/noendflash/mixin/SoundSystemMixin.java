/*
 * Stops sounds whose identifier path contains "end_flash" at three client-side playback entry
 * points, before the target methods run, and leaves every other sound untouched. Each handler
 * makes the same check on its own, with no shared state or call order.
 */
package net.y9.noendflash.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1113;
import net.minecraft.class_1117;
import net.minecraft.class_1140;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1140.class)
@Environment(EnvType.CLIENT)
public class SoundSystemMixin {

    // Cancels delayed playback of sounds whose id path contains "end_flash"
    @Inject(method = "method_4852(Lnet/minecraft/class_1113;I)V", at = @At("HEAD"), cancellable = true)
    private void play(class_1113 sound, int delay, CallbackInfo ci) {
        // The test is a case-sensitive substring match, so a path such as "my_end_flash" is also
        // cancelled.
        if (sound.method_4775().method_12832().contains("end_flash")) ci.cancel();
    }

    // Immediate playback of such sounds returns a fixed result instead of playing
    @Inject(method = "method_4854(Lnet/minecraft/class_1113;)Lnet/minecraft/class_1140$class_11518;", at = @At("HEAD"), cancellable = true)
    private void play(class_1113 sound, CallbackInfoReturnable<class_1140.class_11518> cir) {
        // A non-void target needs a return value, so setting one both cancels the method and hands
        // that constant back to the caller.
        if (sound.method_4775().method_12832().contains("end_flash")) cir.setReturnValue(class_1140.class_11518.field_60956);
    }

    // Tickable sounds are skipped the same way
    @Inject(method = "method_22139(Lnet/minecraft/class_1117;)V", at = @At("HEAD"), cancellable = true)
    private void playNextTick(class_1117 tickableSound, CallbackInfo ci) {
        if (tickableSound.method_4775().method_12832().contains("end_flash")) ci.cancel();
    }
}
