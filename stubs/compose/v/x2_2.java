package v;

import androidx.compose.runtime.SnapshotMutationPolicy;

import java.util.Objects;

/**
 * Stand-in for androidx.compose.runtime.StructuralEqualityPolicy under its letter name: a is the
 * policy (values equal by equals are the same state).
 */
@SuppressWarnings("rawtypes")
public final class x2_2 implements SnapshotMutationPolicy {
    public static final x2_2 a = new x2_2();

    private x2_2() {
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
