package flags;

/** Stand-in for RecomposeScopeImplKt.updateChangedFlags under the invented name flags.KeyNames. */
public final class KeyNames {
    private KeyNames() {
    }

    public static int updateChangedFlags(int flags) {
        return a5.f_2.B(flags);
    }
}
