package b3;

import kotlin.jvm.functions.Function1;

/** The settings screen's modifier transform: kind 4 leaves the modifier as it is. */
public final class t0_2 implements Function1 {
    public final int kind;

    public t0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object modifier) {
        return modifier;
    }
}
