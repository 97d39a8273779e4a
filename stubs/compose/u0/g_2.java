package u0;

import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerTarget;
import androidx.compose.ui.node.LayoutNode;

/**
 * Stand-in for Compose UI's HitPathTracker under its letter name, as PointerInputEventProcessor uses it: the pointer
 * targets each pointer hit, as nodes (u0.j_2) under the root b (u0.k_2). a adds the targets one hit test
 * found for a pointer; b hands an event's changes to the targets of their pointers, pass by pass (the
 * main pass innermost first), and answers whether any target got one. Positions are in the pixels of
 * the root node the tracker is made for, as the targets' boxes are.
 */
public final class g_2 {
    public final k_2 b = new k_2();

    public g_2(LayoutNode root) {
    }

    /**
     * One flat list takes the place of Compose's tree of hit paths, and targets added first count
     * as outermost.
     */
    public void a(long pointerId, z0.q_2 hits) {
        for (PointerTarget target : hits) {
            j_2 node = null;
            for (int index = 0; index < b.a.j && node == null; index++) {
                j_2 child = (j_2) b.a.h[index];
                if (child.target == target) {
                    node = child;
                }
            }
            if (node == null) {
                node = new j_2(target);
                b.a.add(node);
            }
            node.pointers.add(pointerId);
        }
    }

    /**
     * Ignores isInBounds and never drops pointers that have lifted, which Compose's tracker does
     * after dispatch.
     */
    public boolean b(a6.b_2 event, boolean isInBounds) {
        boolean dispatched = false;
        for (PointerEventPass pass : PointerEventPass.values()) {
            boolean innermostFirst = pass == PointerEventPass.Main;
            for (int step = 0; step < b.a.j; step++) {
                int index = innermostFirst ? b.a.j - 1 - step : step;
                dispatched |= ((j_2) b.a.h[index]).dispatch(event, pass);
            }
        }
        return dispatched;
    }
}
