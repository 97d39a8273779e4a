package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;

/** Stand-in for androidx.compose.foundation.BackgroundKt under its letter name: a is background(color, shape). */
public final class c_2 {
    private c_2() {
    }

    public static Modifier a(ui.ButtonStyle modifier, long color, Object shape) {
        return FoundationKt.background((Modifier) modifier, Color.fromValue(color), (Shape) shape);
    }
}
