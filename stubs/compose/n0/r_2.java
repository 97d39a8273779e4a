package n0;

import androidx.compose.ui.graphics.Color;

/** Stand-in for androidx.compose.ui.graphics.Color.Companion under its letter name: c is White, as a long. */
public final class r_2 {
    public static final long c = Color.Companion.getWhite().getValue();

    private r_2() {
    }
}
