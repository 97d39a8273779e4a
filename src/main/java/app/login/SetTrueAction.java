package app.login;

import core.Unit;
import functions.Callback;
import functions.Callback1;

public final class SetTrueAction implements Callback {
    public final boolean enabled;
    public final Callback1 callback;

    public SetTrueAction(Callback1 callback1, boolean z) {
        this.enabled = z;
        this.callback = callback1;
    }

    @Override
    public final Object invoke() {
        // When disabled, the tap is swallowed: no call is made, but Unit is still returned.
        if (this.enabled) {
            this.callback.invoke(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
