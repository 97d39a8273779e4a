package runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;

/** Stand-in for androidx.compose.runtime.StructuralEqualityPolicy under the invented name. */
public final class StructuralPolicy {
    public static final SnapshotMutationPolicy INSTANCE = v.x2_2.a;

    private StructuralPolicy() {
    }
}
