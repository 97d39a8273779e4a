package app.login;

import v.e1_2;

/**
 * Click action for one mode item. It reports the mode first and only then collapses the menu by
 * writing false to expanded.
 */
public final class ModePickAction implements r4.a_2 {
    public final r4.l_2 onModeSelect;
    public final SeatMode mode;
    public final e1_2 expanded;

    public ModePickAction(r4.l_2 onModeSelect, SeatMode mode, e1_2 expanded) {
        this.onModeSelect = onModeSelect;
        this.mode = mode;
        this.expanded = expanded;
    }

    @Override
    public final Object b() {
        onModeSelect.p(mode);
        // Reading the field makes sure SeatScreenKt is initialised.
        int classInit = SeatScreenKt.NO_SEAT;
        Boolean collapsed = Boolean.FALSE;
        expanded.setValue(collapsed);
        return e4.z_2.a;
    }
}
