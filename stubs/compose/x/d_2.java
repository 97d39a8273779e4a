package x;

import java.util.Arrays;

/**
 * Stand-in for androidx.compose.runtime.collection.MutableVector under its letter name, as PointerInputEventProcessor reads
 * it: h holds the items, j how many there are; f is clear.
 */
public final class d_2 {
    public Object[] h = new Object[16];
    public int j;

    public void add(Object item) {
        if (j == h.length) {
            h = Arrays.copyOf(h, j * 2);
        }
        h[j++] = item;
    }

    /**
     * Returns nothing here. The real MutableVector.removeAt returns the removed item.
     */
    public void removeAt(int index) {
        System.arraycopy(h, index + 1, h, index, j - index - 1);
        h[--j] = null;
    }

    public void f() {
        Arrays.fill(h, 0, j, null);
        j = 0;
    }
}
