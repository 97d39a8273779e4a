package s1;

/**
 * Stand-in for androidx.compose.ui.unit.Constraints under its letter name, for the packed
 * constraints BoxWithConstraintsScope.b() answers: h is maxWidth (high 32 bits), g maxHeight.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * Packs only the two maxima, unlike Compose's Constraints, which also packs minima.
     */
    public static long pack(int maxWidth, int maxHeight) {
        return ((long) maxWidth << 32) | (maxHeight & 0xffffffffL);
    }

    /** maxWidth */
    public static int h(long constraints) {
        return (int) (constraints >> 32);
    }

    /** maxHeight */
    public static int g(long constraints) {
        return (int) constraints;
    }
}
