/*
 * Default nested-scroll callbacks that all report zero, so an implementation overrides only the
 * ones it needs. The two scroll methods return a long directly, while the two fling methods take a
 * continuation but return their Ticks result at once.
 */
package androidx.compose.ui.input.nestedscroll;

import kotlin.coroutines.Continuation;

import pointer.PointerEventUtils;

import units.Ticks;

/**
 * Callbacks whose default implementations consume nothing and return zero values.
 */
public interface NestedScrollConnection {

    /**
     * The defaults ignore every argument and return at once without using the continuation. Both
     * fling methods return a new Ticks built from Ticks.ZERO.
     */
    default Object onPostFling(long first, long second, Continuation<? super Ticks> continuation) {
        long zero = Ticks.ZERO;
        return new Ticks(zero);
    }

    /**
     * Returns PointerEventUtils.ZERO whatever the mode.
     */
    default long onPreScroll(long first, int mode) {
        return PointerEventUtils.ZERO;
    }

    default Object onPreFling(long first, Continuation<? super Ticks> continuation) {
        long zero = Ticks.ZERO;
        return new Ticks(zero);
    }

    /**
     * Like onPreScroll, it ignores both offsets and the mode, so a class that overrides only
     * onPreScroll still reports zero from this one.
     */
    default long onPostScroll(long first, long second, int mode) {
        return PointerEventUtils.ZERO;
    }
}
