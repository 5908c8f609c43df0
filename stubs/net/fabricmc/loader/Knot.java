// Stand-in for the Fabric loader: calls the mod's mixin handlers where the woven game would.
package net.fabricmc.loader;

import java.lang.annotation.Annotation;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.stream.IntStream;
import net.minecraft.*;
import net.y9.noendflash.mixin.*;

import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Knot {
    // Runs the @Inject handler of a game method with a cancellable callback and returns it
    public static CallbackInfoReturnable<Object> inject(Class<?> mixin, String method, Object... args) throws Exception {
        CallbackInfoReturnable<Object> cir = new CallbackInfoReturnable<>(method, true);
        Object[] all = Arrays.copyOf(args, args.length + 1);
        all[args.length] = cir;
        call(mixin, Inject.class, method, all);
        return cir;
    }

    // Runs the @Redirect handler in a game method, taking these arguments
    public static Object redirect(Class<?> mixin, String method, Object... args) throws Exception {
        return call(mixin, Redirect.class, method, args);
    }

    private static Object call(Class<?> mixin, Class<? extends Annotation> kind, String method, Object[] args) throws Exception {
        for (Method m : mixin.getDeclaredMethods()) {
            Annotation hook = m.getAnnotation(kind);
            Class<?>[] types = MethodType.methodType(void.class, m.getParameterTypes()).wrap().parameterArray();
            if (hook != null && ((String[]) kind.getMethod("method").invoke(hook))[0].startsWith(method + "(")
                    && types.length == args.length && IntStream.range(0, types.length).allMatch(i -> types[i].isInstance(args[i]))) {
                m.setAccessible(true);
                // Unlike the Fabric loader, which weaves mixin handlers into the game classes as
                // they load, this stub calls the first matching handler reflectively on a new
                // mixin instance, so the mixin needs a public no-argument constructor.
                return m.invoke(mixin.getConstructor().newInstance(), args);
            }
        }
        throw new NoSuchMethodException(method);
    }

    public static void main(String[] args) throws Exception {
        System.out.println("tick reads " + redirect(ClientWorldMixin.class, "method_8441", new class_638()));
        redirect(ClientWorldMixin.class, "method_8441", new class_1144(), (class_1113) () -> new class_2960("weather.end_flash"), 30);
        System.out.println("getter returns " + inject(ClientWorldMixin.class, "method_73229").getReturnValue());
        for (String path : args) {
            class_1117 sound = () -> new class_2960(path);
            CallbackInfoReturnable<Object> now = inject(SoundSystemMixin.class, "method_4854", sound);
            System.out.println(path + " cancelled: delayed " + inject(SoundSystemMixin.class, "method_4852", sound, 0).isCancelled()
                    + ", immediate " + now.isCancelled() + " (" + now.getReturnValue() + "), tickable "
                    + inject(SoundSystemMixin.class, "method_22139", sound).isCancelled());
        }
    }
}
