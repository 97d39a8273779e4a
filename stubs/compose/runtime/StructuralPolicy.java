package runtime;

/** Stand-in for androidx.compose.runtime.StructuralEqualityPolicy under the invented name. */
public final class StructuralPolicy {
    public static final v.x2_2 INSTANCE = v.x2_2.a;

    private StructuralPolicy() {
    }
}
