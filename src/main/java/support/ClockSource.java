package support;

import kotlin.coroutines.Continuation;

import pointer.PointerEventUtils;

import units.Ticks;

/**
 * Callbacks whose default implementations consume nothing and return zero values.
 */
public interface ClockSource {

    /**
     * The defaults ignore every argument and return at once without using the continuation. Both
     * settle methods return a new Ticks built from Ticks.ZERO.
     */
    default Object settleAfter(long first, long second, Continuation<? super Ticks> continuation) {
        long zero = Ticks.ZERO;
        return new Ticks(zero);
    }

    /**
     * Returns PointerEventUtils.ZERO whatever the mode.
     */
    default long offsetBefore(long first, int mode) {
        return PointerEventUtils.ZERO;
    }

    default Object settleBefore(long first, Continuation<? super Ticks> continuation) {
        long zero = Ticks.ZERO;
        return new Ticks(zero);
    }

    default long offsetAfter(long first, long second, int mode) {
        return PointerEventUtils.ZERO;
    }
}
