/*
 * Keeps a bounded number of reusable instances in a lock-free stack. recycle hashes an instance to
 * a slot, stores it there by compare-and-set, and pushes the slot onto a stack whose top, a packed
 * long, is swapped atomically. pop takes the top slot and empties it, and links chains each slot
 * to the one below it. close pops until the stack yields null.
 */
package app.pool;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.jvm.internal.Intrinsics;

public abstract class ObjectPool<T> implements Pool<T> {

    public static final AtomicLongFieldUpdater topUpdater =
        AtomicLongFieldUpdater.newUpdater(ObjectPool.class, "top");

    private volatile long top = 0;

    /**
     * highestOneBit(511) is 256, so there are 512 slots; numberOfLeadingZeros(512) is 22, so shift
     * is 23 and a shifted hash keeps 9 bits.
     */
    public final int size = Integer.highestOneBit(511) * 2;
    public final int shift = Integer.numberOfLeadingZeros(size) + 1;

    // 1-based indexing, 0 is the end of chain
    public final AtomicReferenceArray<T> slots = new AtomicReferenceArray<T>(size + 1);
    public final int[] links = new int[size + 1];

    /**
     * Creates a new instance.
     */
    public abstract T create();

    @Override
    public final void recycle(T instance) {
        Intrinsics.checkNotNullParameter(instance, "instance");
        // The product's top 9 bits, taken by >>> shift, give 0 to 511, so slot falls in 1 to 512.
        int slot = (System.identityHashCode(instance) * -1640531527 >>> shift) + 1;

        // "linear hashing": current slot, current - 1, current - 2, ...
        for (int i = 0; i < 8; i++) {

            final AtomicReferenceArray<T> slots = this.slots;

            do {
                if (slots.compareAndSet(slot, null, instance)) {
                    if (slot <= 0) {
                        throw new IllegalArgumentException("index should be positive".toString());
                    }

                    // CAS loop to modify the stack top
                    for (;;) {
                        // top packs a change counter in its upper 32 bits and the top slot index
                        // in its lower 32; raising the counter on every push and pop stops a stale
                        // top with the same index from passing the CAS.
                        long ntop = top;
                        int idx = (int) (ntop & 0xFFFFFFFFL);
                        long cnt = (ntop >> 32) & 0xFFFFFFFFL;
                        // link the current node to the top of the stack
                        links[slot] = idx;
                        // form the new top node
                        long ntov = ((cnt + 1) << 32) | slot;
                        // update the stack top
                        if (topUpdater.compareAndSet(this, ntop, ntov)) {
                            break;
                        }
                    }
                    return;
                }
            } while (slots.get(slot) == null);

            // Stepping down wraps from 1 to size, so a start at slot 2 tries 2, 1, 512, 511 and so
            // on; after eight occupied slots the instance is not kept.
            if (--slot == 0) {
                slot = size;
            }
        }
    }

    public final T pop() {

        for (;;) {
            long ntop = top;
            int idx = (int) (ntop & 0xFFFFFFFFL);
            if (idx != 0) {
                // The new top is the next slot from links with the counter raised by one; for
                // example, count 3 with index 7 and links[7] equal to 2 becomes count 4 with index
                // 2.
                long ntov = ((((ntop >> 32) & 0xFFFFFFFFL) + 1) << 32) | links[idx];
                if (topUpdater.compareAndSet(this, ntop, ntov)) {

                    T result = null;

                    if (idx != 0) {
                        // getAndSet empties the slot so a later recycle can fill it again.
                        result = slots.getAndSet(idx, null);
                    }

                    if (result == null) {
                        return null;
                    }

                    return result;
                }
            } else {
                return null;
            }
        }
    }

    /**
     * Pops until pop returns null, discarding each instance it takes.
     */
    public final void drain() {
        while (pop() != null) {
        }
    }

    @Override
    public final void close() {
        drain();
    }
}
