package f4;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for kotlin.collections.EmptyList (shrunk name): h is its single instance.
 */
public final class w_2 {
    public static final List h = CollectionsKt.emptyList();

    private w_2() {
    }
}
