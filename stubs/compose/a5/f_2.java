package a5;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * Stand-in for the Compose members of a grab-bag class under a letter name: B is updateChangedFlags, c is
 * Color(Long) as the long the Java carries, k tells whether two pointer types are the same, l is
 * findRootCoordinates.
 */
public final class f_2 {
    private f_2() {
    }

    public static int B(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static long c(long argb) {
        return new Color((int) argb).getValue();
    }

    public static boolean k(int type, int other) {
        return type == other;
    }

    public static LayoutCoordinates l(x0.o_2 coordinates) {
        return ((LayoutCoordinates) coordinates).findRootCoordinates();
    }
}
