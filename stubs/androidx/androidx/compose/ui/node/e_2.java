package androidx.compose.ui.node;

/**
 * Stand-in for LayoutNode under its letter name, as PointerInputEventProcessor uses it, over the stand-in LayoutNode: E is
 * its node chain, whose b is the node itself; x is hitTest (the pointer targets under a packed
 * position, in root pixels, go into result).
 */
public final class e_2 {
    public final Chain E;

    public e_2(LayoutNode node) {
        this.E = new Chain(node);
    }

    /**
     * Ignores isTouchEvent; Compose widens touch hits to the minimum touch target size.
     */
    public void x(long position, z0.q_2 result, boolean isTouchEvent, boolean isInLayer) {
        E.b.hitTest(m0.Offset.d(position), m0.Offset.e(position), result);
    }

    /** The node chain, as far as it is read: b is the node it belongs to. */
    public static final class Chain {
        public final LayoutNode b;

        Chain(LayoutNode node) {
            this.b = node;
        }
    }
}
