package v;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * Stand-in for the snapshot state mutableStateOf makes, under its letter name (also v.e1_2, v.u2_2,
 * v.o2_2, runtime.MutableValue and runtime.MutableState): the runtime's own state object, so reads and
 * writes go through the real snapshot system.
 */
public final class k1_2<T> extends SnapshotMutableStateImpl<T> implements e1_2<T>, o2_2<T>, runtime.MutableValue<T>, runtime.MutableState<T> {
    public k1_2(T value, SnapshotMutationPolicy<T> policy) {
        super(value, policy);
    }
}
