package units;

/**
 * Stand-in for the boxed androidx.compose.ui.unit.Velocity under the invented name
 * androidx/compose/ui/input/nestedscroll/NestedScrollConnection uses: packed holds x and y as float bits
 * (like m0.Offset); ZERO is Velocity.Zero.
 */
public final class Ticks {
    public static final long ZERO = m0.Offset.pack(0f, 0f);

    public final long packed;

    public Ticks(long packed) {
        this.packed = packed;
    }
}
