package app.login;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs seatListPicker with the captured seat id, seats and callback. The integer passed to
 * invoke is ignored.
 */
public final class SeatListWrapper implements Function2 {
    public final String selectedId;
    public final List seats;
    public final boolean enabled;
    public final Function1 onSeatSelect;
    public final int changed;

    /**
     * Here the flags come first and enabled last, as in seatListPicker.
     */
    public SeatListWrapper(int changed, String selectedId, List seats, Function1 onSeatSelect, boolean enabled) {
        this.selectedId = selectedId;
        this.seats = seats;
        this.enabled = enabled;
        this.onSeatSelect = onSeatSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        SeatScreenKt.seatListPicker(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.selectedId,
                this.seats, this.onSeatSelect, (v.i_2) composer, this.enabled);
        return Unit.INSTANCE;
    }
}
