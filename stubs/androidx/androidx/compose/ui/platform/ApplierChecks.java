package androidx.compose.ui.platform;

/** Stand-in for ComposablesKt.invalidApplier under the invented name ApplierChecks. */
public final class ApplierChecks {
    private ApplierChecks() {
    }

    public static void invalidApplier() {
        d2_2.y();
    }
}
