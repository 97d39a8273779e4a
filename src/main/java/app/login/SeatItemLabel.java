/*
 * Supplies the entry content for one LoginSeat: each invocation passes seat.displayName(),
 * computed afresh on every call, with the composer to z3_2.b.
 */
package app.login;

import m.u0_2;

import t.z3_2;

public final class SeatItemLabel implements kotlin.jvm.functions.Function3 {
    public final LoginSeat seat;

    public SeatItemLabel(LoginSeat seat) {
        this.seat = seat;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        u0_2 itemScope = (u0_2) scopeArg;
        v.i_2 composer = (v.i_2) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // A null item scope fails here, reported under the receiver name $this$DropdownMenuItem,
        // before any flags are read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$DropdownMenuItem");
        if ((changedFlags & 0x11) == 16 && composer.k()) {
            composer.i();
        } else {
            z3_2.b(seat.displayName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
