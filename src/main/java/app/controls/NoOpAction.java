/*
 * Zero-argument callback whose invoke does nothing except return Unit.
 */
package app.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
