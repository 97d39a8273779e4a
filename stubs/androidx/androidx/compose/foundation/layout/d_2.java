/*
 * A set bit in defaults turns its side to 0 dp, so d(m, 8, 4, 2) pads 8 dp at start and end and
 * nothing vertically.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

/**
 * Stand-in for androidx.compose.foundation.layout.PaddingKt under its letter name: b is
 * padding(all), d padding(horizontal, vertical) and e padding(start, top, end, bottom), each with
 * its default mask (a defaulted side is 0).
 */
public final class d_2 {
    private d_2() {
    }

    private static Dp side(float value, int defaults, int bit) {
        return new Dp((defaults & bit) != 0 ? 0.0F : value);
    }

    public static Modifier b(ui.ButtonStyle modifier, float all) {
        return PaddingKt.padding((Modifier) modifier, new Dp(all));
    }

    public static Modifier d(ui.ButtonStyle modifier, float horizontal, float vertical, int defaults) {
        Dp h = side(horizontal, defaults, 1);
        Dp v = side(vertical, defaults, 2);
        return PaddingKt.padding((Modifier) modifier, new PaddingValues(h, v, h, v));
    }

    public static Modifier e(ui.ButtonStyle modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingKt.padding((Modifier) modifier,
                new PaddingValues(side(start, defaults, 1), side(top, defaults, 2), side(end, defaults, 4), side(bottom, defaults, 8)));
    }
}
