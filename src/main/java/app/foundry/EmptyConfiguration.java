package app.foundry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The empty configuration block ({@code {}}) the JSON content converter is registered with.
 */
public final class EmptyConfiguration implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
