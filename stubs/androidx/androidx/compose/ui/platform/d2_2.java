package androidx.compose.ui.platform;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for a grab-bag class of Compose helpers under a letter name: B is mutableStateOf(value, policy), q is
 * derivedStateOf(calculation), y is invalidApplier.
 */
public final class d2_2 {
    private d2_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> v.k1_2<T> B(T value, SnapshotMutationPolicy policy) {
        return new v.k1_2<>(value, policy);
    }

    public static <T> v.c0_2<T> q(Function0<? extends T> calculation) {
        State<T> state = SnapshotStateKt.derivedStateOf(calculation);
        // Returns a v.c0_2 that reads the state, not the State that derivedStateOf itself gives.
        return state::getValue;
    }

    public static void y() {
        throw new IllegalStateException("Invalid applier");
    }
}
