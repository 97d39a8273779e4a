package runtime;

/** Stand-in for androidx.compose.runtime.ComposerImpl under the invented name; the composer itself is v.j_2. */
public final class ComposerImpl extends v.j_2 {
    public ComposerImpl(v.c_2 applier, v.n1_2 locals) {
        super(applier, locals);
    }
}
