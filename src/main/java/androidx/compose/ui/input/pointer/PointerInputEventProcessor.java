/*
 * Runs one pointer event through three stages. PointerInputChangeEventProducer builds the changes,
 * the node a hit-tests the chosen ones and their hits are collected in b, and then b dispatches
 * the result. Field e is shared by a and b: it stops a from re-entering itself and keeps b from
 * resetting state in the middle of a run. The int result packs two independent flags.
 */
package androidx.compose.ui.input.pointer;

import u0.b0_2;
import u0.g_2;
import u0.j_2;
import u0.k_2;
import u0.t_2;

public final class PointerInputEventProcessor {
    /**
     * True only while a runs; a sets it in its try block and clears it in finally.
     */
    public boolean e;
    public final androidx.compose.ui.node.e_2 a;
    public final g_2 b;
    public final PointerInputChangeEventProducer c;
    /**
     * A reusable hit list, filled by the node's x call for one change and emptied before the next
     * change.
     */
    public final z0.q_2 d;

    public PointerInputEventProcessor(androidx.compose.ui.node.e_2 a) {
        this.a = a;
        this.b = new g_2(a.E.b);
        this.c = new PointerInputChangeEventProducer();
        this.d = new z0.q_2();
    }

    /**
     * While e is set, nested calls return 0 at once; the finally block clears e even when
     * processing throws.
     */
    public final int a(u.m_2 event, b0_2 calculator, boolean flag) {
        // hits is the same object as d, so what the node call writes into d is read and cleared
        // here as hits.
        z0.q_2 hits = d;
        if (e) {
            return 0;
        }
        try {
            e = true;
            a6.b_2 processed = c.a(event, calculator);
            f.k_2 changes = (f.k_2) processed.a;
            // hitAll stays true only while no change has d or h set, and then every change is
            // hit-tested.
            boolean hitAll = true;
            int count = changes.d();
            for (int i = 0; i < count; i++) {
                t_2 change = (t_2) changes.e(i);
                if (change.d || change.h) {
                    hitAll = false;
                    break;
                }
            }
            int size = changes.d();
            for (int i = 0; i < size; i++) {
                t_2 change = (t_2) changes.e(i);
                // With hitAll off, only changes for which d5.v_2.c returns true are hit-tested;
                // the others get no hits for this event.
                if (hitAll || d5.v_2.c(change)) {
                    boolean typeMatches = a5.f_2.k(change.i, 1);
                    this.a.x(change.c, d, typeMatches, true);
                    // Hits are handed to b for each change and then cleared, so the next change
                    // starts from an empty list.
                    if (!hits.isEmpty()) {
                        b.a(change.a, hits);
                        hits.clear();
                    }
                }
            }
            // Called once per event, after every hit has been handed to b and before b.b
            // dispatches.
            b.b.c();
            int dispatched = b.b(processed, flag) ? 1 : 0;
            int changedFlag = 0;
            int total = changes.d();
            for (int i = 0; i < total; i++) {
                t_2 change = (t_2) changes.e(i);
                // Bit 2 comes from the first change whose d5.v_2.r result differs from m0.c_2.b
                // and whose b() is true; the loop stops there.
                if (!m0.c_2.b(d5.v_2.r(change, true), m0.c_2.b) && change.b()) {
                    changedFlag = 2;
                    break;
                }
            }
            // Bit 1 means b.b reported true and bit 2 comes from the last scan; both can be set
            // together, giving 3.
            return dispatched | changedFlag;
        } finally {
            e = false;
        }
    }

    /**
     * Does nothing while a is running, so state is not reset underneath it.
     */
    public final void b() {
        if (!e) {
            // Clearing the producer's stored state makes the next event treat every pointer as
            // first seen, with previous down reported as false.
            f.k_2 previousData = c.a;
            int count = previousData.k;
            Object[] values = previousData.j;
            int index = 0;
            // Only the first k slots are nulled; slots beyond k are left as they are.
            for (int i = 0; i < count; i++) {
                values[i] = null;
            }
            previousData.k = 0;
            previousData.h = false;
            k_2 root = this.b.b;
            x.d_2 children = root.a;
            int size = children.j;
            // The size check keeps the do-while from reading item 0 of an empty list.
            if (size > 0) {
                Object[] items = children.h;
                do {
                    ((j_2) items[index]).d();
                } while (++index < size);
            }
            // root.a.f runs only after d has been called on every child in the list.
            root.a.f();
        }
    }
}
