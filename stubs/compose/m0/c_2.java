package m0;

/**
 * Stand-in for androidx.compose.ui.geometry.Offset's companion under its letter name, as PointerInputEventProcessor uses
 * it: the field b is Offset.Zero (packed) and b(offset, other) tells whether two packed offsets are equal.
 */
public final class c_2 {
    public static final long b = Offset.pack(0f, 0f);

    private c_2() {
    }

    public static boolean b(long offset, long other) {
        return offset == other;
    }
}
