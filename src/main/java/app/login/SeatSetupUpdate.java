package app.login;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs seatSetup with the arguments captured at construction. The integer passed to invoke is
 * cast, but its value is ignored.
 */
public final class SeatSetupUpdate implements Function2 {
    public final LoginUiState state;
    public final Function1 onServerChange;
    public final Function1 onSeatChange;
    public final Function1 onModeChange;
    public final Function1 onPasswordChange;
    public final Function0 onLoadSeats;
    public final Function0 onEnterGame;
    public final Function1 onOpenLink;
    public final int changed;

    public SeatSetupUpdate(LoginUiState state, Function1 onServerChange, Function1 onSeatChange, Function1 onModeChange,
            Function1 onPasswordChange, Function0 onLoadSeats, Function0 onEnterGame, Function1 onOpenLink, int changed) {
        this.state = state;
        this.onServerChange = onServerChange;
        this.onSeatChange = onSeatChange;
        this.onModeChange = onModeChange;
        this.onPasswordChange = onPasswordChange;
        this.onLoadSeats = onLoadSeats;
        this.onEnterGame = onEnterGame;
        this.onOpenLink = onOpenLink;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // seatSetup receives the stored flags with bit 1 always set.
        SeatScreenKt.seatSetup(this.state, this.onServerChange, this.onSeatChange, this.onModeChange,
                this.onPasswordChange, this.onLoadSeats, this.onEnterGame, this.onOpenLink, (v.i_2) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
