package d5;

import m0.Offset;

import u0.t_2;

/**
 * Stand-in for the pointer-change helpers of Compose UI (PointerEvent.kt) under their letter name, as
 * PointerInputEventProcessor calls them: c is changedToDownIgnoreConsumed, r the change of position (packed; zero for a
 * consumed change unless ignoreConsumed).
 */
public final class v_2 {
    private v_2() {
    }

    public static boolean c(t_2 change) {
        return !change.h && change.d;
    }

    public static long r(t_2 change, boolean ignoreConsumed) {
        if (!ignoreConsumed && change.b()) {
            return m0.c_2.b;
        }
        return Offset.pack(Offset.d(change.c) - Offset.d(change.g), Offset.e(change.c) - Offset.e(change.g));
    }
}
