/*
 * Runs when a mode entry is chosen in modePicker: it reports its mode to onModeSelect, then writes
 * false into the expanded holder that modePicker created and shares with its field.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import v.e1_2;

public final class ModePickAction implements Function0 {
    public final Function1 onModeSelect;
    public final SeatMode mode;
    public final e1_2 expanded;

    public ModePickAction(Function1 onModeSelect, SeatMode mode, e1_2 expanded) {
        this.onModeSelect = onModeSelect;
        this.mode = mode;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke() {
        // The callback runs before the holder is reset, so if onModeSelect throws, expanded keeps
        // its old value.
        onModeSelect.invoke(mode);
        // Reading the field makes sure SeatScreenKt is initialised.
        int classInit = SeatScreenKt.NO_SEAT;
        Boolean collapsed = Boolean.FALSE;
        expanded.setValue(collapsed);
        return Unit.INSTANCE;
    }
}
