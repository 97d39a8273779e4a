package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

/** Stand-in for androidx.compose.foundation.layout.SizeKt under the invented name Sizes. */
public final class Sizes {
    public static final FillElement fillMaxSize = e_2.b;

    private Sizes() {
    }

    public static Modifier height(h0.h_2 modifier, float height) {
        return e_2.d(modifier, height);
    }

    public static Modifier width(h0.h_2 modifier, float width) {
        return e_2.l(modifier, width);
    }

    public static Modifier fillMaxWidth(h0.h_2 modifier, float fraction) {
        return e_2.c(modifier, fraction);
    }
}
