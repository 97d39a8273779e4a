package f;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Stand-in for androidx.collection.LongSparseArray under its letter name, as
 * PointerInputChangeEventProducer and PointerInputEventProcessor use it:
 * values keyed by long in parallel arrays sorted by key (i the keys, j the values, k how many). A
 * removed entry keeps its slot, holding the marker f.l_2.a, and h says there are such slots; the next
 * insert into a full table, size (d) or valueAt (e) packs them out first. c is put.
 */
public final class k_2<E> {
    public boolean h;
    public long[] i;
    public Object[] j;
    public int k;

    public k_2(int capacity) {
        this.i = new long[capacity];
        this.j = new Object[capacity];
    }

    /** The default capacity (Kotlin's default-argument constructor, the marker being null). */
    public k_2(DefaultConstructorMarker marker) {
        this(10);
    }

    /** put: key now holds value. */
    public void c(long key, E value) {
        int index = g.a_2.b(i, k, key);
        if (index >= 0) {
            j[index] = value;
            return;
        }
        index = ~index;
        if (index < k && j[index] == l_2.a) {
            i[index] = key;
            j[index] = value;
            return;
        }
        if (h && k >= i.length) {
            pack();
            index = ~g.a_2.b(i, k, key);
        }
        if (k >= i.length) {
            // Grows to double the length, at least 4, where the library sizes the new arrays with
            // idealLongArraySize(size + 1).
            int capacity = Math.max(4, i.length * 2);
            i = Arrays.copyOf(i, capacity);
            j = Arrays.copyOf(j, capacity);
        }
        System.arraycopy(i, index, i, index + 1, k - index);
        System.arraycopy(j, index, j, index + 1, k - index);
        i[index] = key;
        j[index] = value;
        k++;
    }

    /** size: how many entries are held. */
    public int d() {
        if (h) {
            pack();
        }
        return k;
    }

    /** valueAt: the value of the entry at index, in key order. */
    @SuppressWarnings("unchecked")
    public E e(int index) {
        if (h) {
            pack();
        }
        return (E) j[index];
    }

    /** Drops the removed slots, keeping the others in key order. */
    private void pack() {
        int kept = 0;
        for (int index = 0; index < k; index++) {
            if (j[index] != l_2.a) {
                i[kept] = i[index];
                j[kept] = j[index];
                kept++;
            }
        }
        Arrays.fill(j, kept, k, null);
        k = kept;
        h = false;
    }
}
