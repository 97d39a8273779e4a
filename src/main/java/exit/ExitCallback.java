package exit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The settings holder's exit to the login screen when none is given: it does nothing. */
public final class ExitCallback implements Function0 {
    public final int kind;

    public ExitCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
