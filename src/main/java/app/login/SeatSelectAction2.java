package app.login;

import v.e1_2;

/**
 * Click action for one seat item. It passes the seat's id, not the seat itself, to onSeatSelect,
 * and only afterwards sets expanded to false.
 */
public final class SeatSelectAction2 implements r4.a_2 {
    public final r4.l_2 onSeatSelect;
    public final LoginSeat seat;
    public final e1_2 expanded;

    public SeatSelectAction2(r4.l_2 onSeatSelect, LoginSeat seat, e1_2 expanded) {
        this.onSeatSelect = onSeatSelect;
        this.seat = seat;
        this.expanded = expanded;
    }

    @Override
    public final Object b() {
        String id = seat.id;
        onSeatSelect.p(id);
        // Reading the field makes sure SeatScreenKt is initialised.
        int classInit = SeatScreenKt.NO_SEAT;
        Boolean collapsed = Boolean.FALSE;
        expanded.setValue(collapsed);
        return e4.z_2.a;
    }
}
