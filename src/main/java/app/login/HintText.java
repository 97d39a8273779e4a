/*
 * Passes its one string, with the composer, to z3_2.b when invoked; selectorField builds one from
 * its placeholder argument.
 */
package app.login;

import t.z3_2;

public final class HintText implements kotlin.jvm.functions.Function2 {
    public final String text;

    public HintText(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        v.i_2 composer = (v.i_2) composerArg;
        // Low two bits equal to 2 plus a true k() take the i() path instead of passing the text
        // on.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.k()) {
            composer.i();
        } else {
            z3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                    0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
