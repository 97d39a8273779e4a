/*
 * Supplies a button's content as a callback taking a row scope, a composer and int flags, and
 * emits the fixed label 刷新 FVTT through z3_2.b at size a4.a_2.n(13). ButtonLambdas wraps the
 * INSTANCE singleton.
 */
package app.controls;

import kotlin.Unit;
import m.RowScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import t.z3_2;
import v.Composer;

public final class RefreshFvttButton implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer;
        int i;
        RowScope rowScope = (RowScope) obj;
        composer = (Composer) obj2;
        i = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // The label is emitted unless the flags masked with 17 equal 16 and composer.k() returns
        // true; in that case composer.i() runs instead.
        if ((i & 17) != 16 || !composer.k()) {
            z3_2.b("刷新 FVTT", null, 0L, a4.a_2.n(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
        } else {
            composer.i();
        }
        return Unit.INSTANCE;
    }

    public static final RefreshFvttButton INSTANCE = new RefreshFvttButton();
}
