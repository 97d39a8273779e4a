/*
 * Maps an ActiveEffect to its name field for a joined list. It holds no state, so one instance
 * serves every call.
 */
package format;

import app.controls2.ActiveEffect;

import kotlin.jvm.functions.Function1;

/**
 * joinToString transform of the token actions dialog: turns an effect into its name for the
 * status row.
 */
public final class EffectNameFormatter implements Function1 {
    @Override
    public final Object invoke(Object effect) {
        return ((ActiveEffect) effect).name;
    }
}
