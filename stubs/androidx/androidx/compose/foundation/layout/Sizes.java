/*
 * Forwards Java callers to e_2; fillMaxSize is e_2's one shared FillElement.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

/** Stand-in for androidx.compose.foundation.layout.SizeKt under the invented name Sizes. */
public final class Sizes {
    public static final FillElement fillMaxSize = e_2.b;

    private Sizes() {
    }

    public static Modifier height(ui.ButtonStyle modifier, float height) {
        return e_2.d(modifier, height);
    }

    public static Modifier width(ui.ButtonStyle modifier, float width) {
        return e_2.l(modifier, width);
    }

    public static Modifier fillMaxWidth(ui.ButtonStyle modifier, float fraction) {
        return e_2.c(modifier, fraction);
    }
}
