package f4;

import kotlin.collections.MapsKt;

/**
 * Stand-in for kotlin.collections.MapsKt (shrunk name) as app/negotiation/RawTypes calls it: D is mapCapacity.
 */
public final class e0_2 {
    private e0_2() {
    }

    public static int D(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
