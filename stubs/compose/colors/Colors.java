package colors;

/** Stand-in for androidx.compose.ui.graphics.Color.Companion under the invented name colors.Colors (see n0.r_2). */
public final class Colors {
    public static final long white = n0.r_2.c;

    private Colors() {
    }
}
