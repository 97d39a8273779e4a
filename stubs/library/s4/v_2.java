package s4;

import y4.b_2;

/**
 * Stand-in for kotlin.jvm.internal.Reflection (shrunk name): a(Class) is getOrCreateKotlinClass, giving
 * the class reference of the y4.b_2 stand-in.
 */
public final class v_2 {
    private v_2() {
    }

    public static <T> b_2<T> a(Class<T> jClass) {
        return new b_2<>(jClass);
    }
}
