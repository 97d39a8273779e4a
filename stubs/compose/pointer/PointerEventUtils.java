package pointer;

/**
 * Stand-in for androidx.compose.ui.geometry.Offset.Zero under the invented name
 * androidx/compose/ui/input/nestedscroll/NestedScrollConnection uses: ZERO is the packed zero offset (m0.c_2.b).
 */
public final class PointerEventUtils {
    public static final long ZERO = m0.c_2.b;

    private PointerEventUtils() {
    }
}
