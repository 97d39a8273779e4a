package app.login;

import core.Unit;
import functions.Callback;
import functions.Callback1;

public final class SetFalseAction implements Callback {
    public final Callback1 callback;

    public SetFalseAction(Callback1 callback1) {
        this.callback = callback1;
    }

    @Override
    public final Object invoke() {
        // Unlike SetTrueAction there is no enabled guard, so this always reports false.
        this.callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
