package format;

import app.controls2.ActiveEffect;

import kotlin.jvm.functions.Function1;

/**
 * joinToString transform of the token actions dialog: kind 1 turns an effect into its name for the
 * status row.
 */
public final class EffectNameFormatter implements Function1 {
    public final int kind;

    public EffectNameFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object effect) {
        return ((ActiveEffect) effect).name;
    }
}
