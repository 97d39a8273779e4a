/*
 * Forwards Java callers to the d_2 padding functions; symmetric passes a zero mask, so both of its
 * sides are applied.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

/** Stand-in for androidx.compose.foundation.layout.PaddingKt under the invented name Paddings. */
public final class Paddings {
    private Paddings() {
    }

    public static Modifier all(ui.ButtonStyle modifier, float all) {
        return d_2.b(modifier, all);
    }

    public static Modifier symmetric(ui.ButtonStyle modifier, float horizontal, float vertical) {
        return d_2.d(modifier, horizontal, vertical, 0);
    }
}
