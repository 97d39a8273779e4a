package refresh;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The settings holder's page reload when none is given: it does nothing. */
public final class RefreshCallback implements Function0 {
    public final int kind;

    public RefreshCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
