/*
 * Exercises the mod's mixin handlers without the game by calling them through the loader stub's
 * inject and redirect helpers, which pick a handler by target method name and argument types. The
 * first test checks the world-tick and getter hooks; the second feeds the sound-system hooks a
 * sound with a chosen identifier path.
 */
package net.y9.noendflash.mixin;

import static net.fabricmc.loader.Knot.*;
import static org.junit.Assert.*;

import java.util.*;
import net.minecraft.*;
import org.junit.Test;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class NoEndFlashTest {
    @Test
    public void clientWorldTickAndGetterSeeNoFlashManager() throws Exception {
        assertNull(redirect(ClientWorldMixin.class, "method_8441", new class_638()));
        redirect(ClientWorldMixin.class, "method_8441", new class_1144(), (class_1113) () -> new class_2960("weather.end_flash"), 30);
        CallbackInfoReturnable<Object> getter = inject(ClientWorldMixin.class, "method_73229");
        assertTrue(getter.isCancelled());
        assertNull(getter.getReturnValue());
    }

    @Test
    public void soundSystemCancelsPathsHoldingEndFlashCaseSensitively() throws Exception {
        assertEquals(List.of(true, true, class_1140.class_11518.field_60956, true), plays("weather.end_flash_far"));
        // Only the exact lower-case text should match, so an upper-case path leaves every hook
        // uncancelled and the early return value null.
        assertEquals(Arrays.asList(false, false, null, false), plays("weather.END_FLASH"));
    }

    private static List<Object> plays(String path) throws Exception {
        class_1117 sound = () -> new class_2960(path);
        CallbackInfoReturnable<Object> now = inject(SoundSystemMixin.class, "method_4854", sound);
        return Arrays.asList(inject(SoundSystemMixin.class, "method_4852", sound, 0).isCancelled(), now.isCancelled(),
                now.getReturnValue(), inject(SoundSystemMixin.class, "method_22139", sound).isCancelled());
    }
}
