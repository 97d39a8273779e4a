/*
 * Turns a raw pointer event into per-pointer changes that also carry each pointer's previous
 * uptime, position and down flag. Method a walks the event's change list once and looks up each id
 * in field a. It builds a t_2 from the current and previous values into a fresh map keyed by id,
 * then updates field a for the next event. Field a outlives each call, so every event sees the
 * state left by the one before it. The result pairs the new map with the original event.
 */
package androidx.compose.ui.input.pointer;

import java.util.List;

import u0.b0_2;
import u0.t_2;
import u0.v_2;

/**
 * Keeps the state of each pointer from the previous event in field a, keyed by pointer id, so each
 * new change can carry the prior uptime, position and down flag.
 */
public final class PointerInputChangeEventProducer {
    public final f.k_2<a_2> a = new f.k_2<>(null);

    public final a6.b_2 a(u.m_2 event, b0_2 calculator) {
        List changes = (List) event.a;
        int size = changes.size();
        // A fresh map for every event, sized to the number of changes, so earlier results are
        // never modified.
        f.k_2 result = new f.k_2<>(size);
        int count = changes.size();
        for (int i = 0; i < count; i++) {
            v_2 data = (v_2) changes.get(i);
            long id = data.a;
            f.k_2<a_2> previousData = this.a;
            int index = g.a_2.b(previousData.i, previousData.k, id);
            Object removed = f.l_2.a;
            Object value;
            // A negative index or a slot holding the removed sentinel both mean there is no
            // earlier state for this id.
            if (index < 0 || (value = previousData.j[index]) == removed) {
                value = null;
            }
            a_2 previous = (a_2) value;
            long previousUptime;
            long previousPosition;
            boolean previousDown;
            // A pointer seen for the first time reports its own uptime and position as the
            // previous ones, with previous down set to false.
            if (previous == null) {
                previousUptime = data.b;
                previousPosition = data.d;
                previousDown = false;
            } else {
                // A stored position goes through calculator.g before it is reported, while a
                // first-seen pointer reports data.d without that call.
                previousPosition = calculator.g(previous.b);
                previousUptime = previous.a;
                previousDown = previous.c;
            }
            long scrollDelta = data.j;
            long originalPosition = data.k;
            long pointerId = data.a;
            result.c(pointerId, new t_2(pointerId, data.b, data.d, data.e, data.f, previousUptime, previousPosition,
                    previousDown, data.g, data.i, scrollDelta, originalPosition));
            long currentId = data.a;
            boolean down = data.e;
            // Only pointers that are still down keep an entry, so a pointer that is lifted and
            // comes back later starts fresh.
            if (down) {
                // The stored position is data.c, not data.d, and the next event passes it through
                // calculator.g to get the previous position.
                previousData.c(currentId, new a_2(data.b, data.c, down));
            } else {
                // Marks the entry as removed with the shared sentinel instead of compacting the arrays.
                int removeIndex = g.a_2.b(previousData.i, previousData.k, currentId);
                if (removeIndex >= 0) {
                    Object[] values = previousData.j;
                    // Re-marking a slot that is already removed leaves h unchanged; h is set only
                    // when a live entry is marked.
                    if (values[removeIndex] != removed) {
                        values[removeIndex] = removed;
                        previousData.h = true;
                    }
                }
            }
        }
        // PointerInputEventProcessor reads the change map from field a of this pair and hands the
        // whole pair on to dispatch.
        return new a6.b_2(result, event);
    }

    /**
     * State kept between events for one pointer: a is the uptime, b the stored position that
     * calculator.g later converts, and c the down flag.
     */
    public static final class a_2 {
        public final long a;
        public final long b;
        public final boolean c;

        public a_2(long a, long b, boolean c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }
}
