package x0;

/** Stand-in for androidx.compose.ui.layout.LayoutCoordinates under its letter name: A isAttached, K localBoundingBoxOf. */
public interface o_2 {
    boolean A();

    m0.d_2 K(o_2 sourceCoordinates, boolean clipBounds);
}
