/*
 * Carries what seatSetup passes down: the LoginUiState, the host context, seven callbacks and the
 * precomputed enabled flag. When invoked, it forwards all ten values unchanged into a new
 * HeaderContent. That HeaderContent is wrapped by d0.c_2.b and handed to w2_2.a together with a
 * FillElement modifier and SeatScreenKt.lightGrayColor. All fields are final, so every invocation
 * builds its HeaderContent from the same references.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.f3_2;

import t.w2_2;

public final class SeatPanelContent implements Function2 {
    /**
     * seatSetup passes null here whatever its own onOpenLink argument is, so instances built there
     * hold null.
     */
    public final Function1<String, Unit> onOpenLink;
    public final f3_2 hostContext;
    public final LoginUiState state;
    public final Function1<String, Unit> onServerChange;
    public final Function1<String, Unit> onSeatChange;
    public final Function1<SeatMode, Unit> onModeChange;
    public final Function1<String, Unit> onPasswordChange;
    public final Function0<Unit> onLoadSeats;
    public final Function0<Unit> onEnterGame;
    /**
     * Computed by seatSetup and only passed on; nothing in this class re-reads state to check it.
     */
    public final boolean enabled;

    /**
     * The ? super parameter types are narrowed by unchecked casts; generics are erased, so the
     * casts cannot fail at runtime, and each callback is still only called with the String or
     * SeatMode it accepts.
     */
    public SeatPanelContent(Function1<? super String, Unit> onOpenLink, f3_2 hostContext, LoginUiState state,
            Function1<? super String, Unit> onServerChange, Function1<? super String, Unit> onSeatChange,
            Function1<? super SeatMode, Unit> onModeChange, Function1<? super String, Unit> onPasswordChange,
            Function0<Unit> onLoadSeats, Function0<Unit> onEnterGame, boolean enabled) {
        this.onOpenLink = (Function1<String, Unit>) onOpenLink;
        this.hostContext = hostContext;
        this.state = state;
        this.onServerChange = (Function1<String, Unit>) onServerChange;
        this.onSeatChange = (Function1<String, Unit>) onSeatChange;
        this.onModeChange = (Function1<SeatMode, Unit>) onModeChange;
        this.onPasswordChange = (Function1<String, Unit>) onPasswordChange;
        this.onLoadSeats = onLoadSeats;
        this.onEnterGame = onEnterGame;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        v.i_2 composer = (v.i_2) composerArg;
        // Low two bits equal to 2 with a true k() take the i() path and build no HeaderContent.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.k()) {
            composer.i();
        } else {
            // Reading this static runs SeatScreenKt's static initialiser on first use, because the
            // field is not a compile-time constant.
            long content = SeatScreenKt.lightGrayColor;
            FillElement fillModifier = androidx.compose.foundation.layout.e_2.b;
            Function0<Unit> onEnterGame = this.onEnterGame;
            boolean enabled = this.enabled;
            Function1<String, Unit> onOpenLink = this.onOpenLink;
            f3_2 hostContext = this.hostContext;
            LoginUiState state = this.state;
            Function1<String, Unit> onServerChange = this.onServerChange;
            Function1<String, Unit> onSeatChange = this.onSeatChange;
            Function1<SeatMode, Unit> onModeChange = this.onModeChange;
            Function1<String, Unit> onPasswordChange = this.onPasswordChange;
            Function0<Unit> onLoadSeats = this.onLoadSeats;
            // HeaderContent takes the same ten values in the same order as this constructor, so
            // adding a field here means changing both places.
            w2_2.a(fillModifier, null, content, 0L, null, 0.0F,
                    d0.c_2.b(composer, -647243786, new HeaderContent(onOpenLink, hostContext, state, onServerChange,
                            onSeatChange, onModeChange, onPasswordChange, onLoadSeats, onEnterGame, enabled)),
                    composer, 1573254, 58);
        }
        return Unit.INSTANCE;
    }
}
