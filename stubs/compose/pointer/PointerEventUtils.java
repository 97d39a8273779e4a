package pointer;

/**
 * Stand-in for androidx.compose.ui.geometry.Offset.Zero under the invented name
 * androidx/compose/ui/input/nestedscroll/NestedScrollConnection uses: ZERO is the packed zero offset.
 */
public final class PointerEventUtils {
    public static final long ZERO = m0.Offset.pack(0f, 0f);

    private PointerEventUtils() {
    }
}
