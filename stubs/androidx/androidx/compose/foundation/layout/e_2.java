/*
 * m(x, 0, 200, 1) gives widthIn(null, 200 dp), because bit 0 drops the minimum and leaves the
 * incoming one.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

/**
 * Stand-in for androidx.compose.foundation.layout.SizeKt under its letter name: field b is
 * fillMaxSize(), b(m) fillMaxHeight(), c fillMaxWidth(fraction), d height, l width, m widthIn with
 * its default mask (bit 0 min, bit 1 max).
 */
public final class e_2 {
    public static final FillElement b = new FillElement(true, true, 1.0F);

    private e_2() {
    }

    public static Modifier b(ui.ButtonStyle modifier) {
        return SizeKt.fillMaxHeight((Modifier) modifier, 1.0F);
    }

    public static Modifier c(ui.ButtonStyle modifier, float fraction) {
        return SizeKt.fillMaxWidth((Modifier) modifier, fraction);
    }

    public static Modifier d(ui.ButtonStyle modifier, float height) {
        return SizeKt.height((Modifier) modifier, new Dp(height));
    }

    public static Modifier l(ui.ButtonStyle modifier, float width) {
        return SizeKt.width((Modifier) modifier, new Dp(width));
    }

    public static Modifier m(ui.ButtonStyle modifier, float min, float max, int defaults) {
        return SizeKt.widthIn((Modifier) modifier, (defaults & 1) != 0 ? null : new Dp(min), (defaults & 2) != 0 ? null : new Dp(max));
    }
}
