package androidx.compose.ui.platform;

import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * Stand-in for a shrunk grab-bag class of Compose helpers: B is mutableStateOf(value, policy), y is
 * invalidApplier.
 */
public final class d2_2 {
    private d2_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> v.k1_2<T> B(T value, SnapshotMutationPolicy policy) {
        return new v.k1_2<>(value, policy);
    }

    public static void y() {
        throw new IllegalStateException("Invalid applier");
    }
}
