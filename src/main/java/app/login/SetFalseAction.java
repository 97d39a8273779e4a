/*
 * Calls the stored callback with false each time it is invoked.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SetFalseAction implements Function0 {
    public final Function1 callback;

    public SetFalseAction(Function1 callback1) {
        this.callback = callback1;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
