package r2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The empty configuration block ({@code {}}) a content converter is registered with; kind 1 is the
 * only one used.
 */
public final class j_2 implements Function1 {
    public final int kind;

    public j_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
