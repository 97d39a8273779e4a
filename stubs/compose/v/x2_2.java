package v;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Stand-in for androidx.compose.runtime.StructuralEqualityPolicy under its shrunk name: a is the policy. */
public final class x2_2 {
    public static final SnapshotMutationPolicy a = SnapshotStateKt.structuralEqualityPolicy();

    private x2_2() {
    }
}
