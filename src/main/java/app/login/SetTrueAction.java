/*
 * Calls the stored callback with true when invoked, but only if it was built with enabled true.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SetTrueAction implements Function0 {
    public final boolean enabled;
    public final Function1 callback;

    public SetTrueAction(Function1 callback1, boolean z) {
        this.enabled = z;
        this.callback = callback1;
    }

    @Override
    public final Object invoke() {
        // When enabled is false, invoking does nothing, so the callback never receives a value.
        if (this.enabled) {
            this.callback.invoke(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
