package app.controls;

import e4.Unit;
import r4.Function0;

/**
 * Action that does nothing. It always returns Unit.
 */
public final class NoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
