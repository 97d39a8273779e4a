package m0;

/**
 * Stand-in for the boxed androidx.compose.ui.geometry.Size under its letter name: field a is the
 * packed size (width in the high 32 bits, height in the low, as float bits, like m0.Offset); c is
 * Size.Unspecified (both NaN) and d is isEmpty.
 */
public final class f_2 {
    public static final long c = Offset.pack(Float.NaN, Float.NaN);

    public final long a;

    public f_2(long packed) {
        this.a = packed;
    }

    /** isEmpty: whether the size has no area (a width or a height of zero or less). */
    public static boolean d(long packed) {
        return Offset.d(packed) <= 0f || Offset.e(packed) <= 0f;
    }
}
