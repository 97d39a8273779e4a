package p0;

/** Stand-in for androidx.compose.ui.graphics.drawscope.Fill: painting the inside; INSTANCE is the one style. */
public final class Fill extends g_2 {
    public static final Fill INSTANCE = new Fill();

    private Fill() {
    }
}
