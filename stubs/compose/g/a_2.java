package g;

/**
 * Stand-in for androidx.collection's ContainerHelpers (internal to the served jar) under its letter
 * name: b finds value among the first size sorted keys, answering its index, or, when it is not there,
 * the complement (~) of where it would go.
 */
public final class a_2 {
    private a_2() {
    }

    public static int b(long[] keys, int size, long value) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int middle = (low + high) >>> 1;
            long key = keys[middle];
            if (key < value) {
                low = middle + 1;
            } else if (key > value) {
                high = middle - 1;
            } else {
                return middle;
            }
        }
        return ~low;
    }
}
