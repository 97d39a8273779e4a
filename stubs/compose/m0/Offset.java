package m0;

/**
 * Stand-in for the boxed androidx.compose.ui.geometry.Offset under its letter name: field a is the
 * packed value (x in the high 32 bits, y in the low, as float bits); d and e read x and y.
 */
public class Offset {
    public final long a;

    public Offset(long packed) {
        this.a = packed;
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** getX of a packed offset */
    public static float d(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** getY of a packed offset */
    public static float e(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
