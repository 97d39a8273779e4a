/*
 * Passes its fixed int, boxed as an Integer, to onValue each time it runs. This turns a
 * one-argument callback into a no-argument one.
 */
package app.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntValueAction implements Function0 {
    public final Function1 onValue;
    public final int value;

    public IntValueAction(int value, Function1 onValue) {
        this.onValue = onValue;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Object v = Integer.valueOf(this.value);
        this.onValue.invoke(v);
        return Unit.INSTANCE;
    }
}
