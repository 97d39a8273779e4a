/*
 * Runs when a seat entry is chosen: it passes only the seat's id, not the LoginSeat, to
 * onSeatSelect, then writes false into the shared expanded holder.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import v.e1_2;

public final class SeatSelectAction implements Function0 {
    public final Function1 onSeatSelect;
    public final LoginSeat seat;
    public final e1_2 expanded;

    public SeatSelectAction(Function1 onSeatSelect, LoginSeat seat, e1_2 expanded) {
        this.onSeatSelect = onSeatSelect;
        this.seat = seat;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke() {
        String id = seat.id;
        // The callback runs before the holder is reset, so if onSeatSelect throws, expanded keeps
        // its old value.
        onSeatSelect.invoke(id);
        // Reading the field makes sure SeatScreenKt is initialised.
        int classInit = SeatScreenKt.NO_SEAT;
        Boolean collapsed = Boolean.FALSE;
        expanded.setValue(collapsed);
        return Unit.INSTANCE;
    }
}
