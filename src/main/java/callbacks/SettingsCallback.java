package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The settings holder's listener when none is given: changed settings go nowhere. */
public final class SettingsCallback implements Function1 {
    public final int kind;

    public SettingsCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object settings) {
        return Unit.INSTANCE;
    }
}
