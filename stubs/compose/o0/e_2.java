package o0;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for an outlined piece of the Layout emission: c runs the materializer with the
 * updater, then opens the content group with the given key.
 */
public final class e_2 {
    private e_2() {
    }

    @SuppressWarnings("unchecked")
    public static void c(int changed, Object materializer, Object updater, Composer composer, int contentKey) {
        ((Function3<Object, Object, Object, Object>) materializer).invoke(updater, composer, changed);
        composer.startReplaceableGroup(contentKey);
    }
}
