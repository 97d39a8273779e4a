package u0;

/**
 * Stand-in for a hit path's NodeParent under its letter name, the root of u0/g_2's nodes: a holds the
 * nodes (u0.j_2); c drops those whose target's node has left the tree.
 */
public final class k_2 {
    public final x.d_2 a = new x.d_2();

    public void c() {
        for (int index = a.j - 1; index >= 0; index--) {
            if (!((j_2) a.h[index]).target.getNode().isAttached()) {
                a.removeAt(index);
            }
        }
    }
}
