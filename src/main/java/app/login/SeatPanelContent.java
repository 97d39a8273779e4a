package app.login;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.f3_2;

import t.w2_2;

/**
 * Content for the seat screen. It draws a full-size surface in lightGrayColor and passes every
 * field on, unchanged, to HeaderContent.
 */
public final class SeatPanelContent implements r4.p_2 {
    public final r4.l_2<String, e4.z_2> onHostInput;
    public final f3_2 hostContext;
    public final SeatState state;
    public final r4.l_2<String, e4.z_2> onServerChange;
    public final r4.l_2<String, e4.z_2> onSeatChange;
    public final r4.l_2<SeatMode, e4.z_2> onModeChange;
    public final r4.l_2<String, e4.z_2> onPasswordChange;
    public final r4.a_2<e4.z_2> onLoadSeats;
    public final r4.a_2<e4.z_2> onEnterGame;
    public final boolean enabled;

    public SeatPanelContent(r4.l_2<? super String, e4.z_2> onHostInput, f3_2 hostContext, SeatState state,
            r4.l_2<? super String, e4.z_2> onServerChange, r4.l_2<? super String, e4.z_2> onSeatChange,
            r4.l_2<? super SeatMode, e4.z_2> onModeChange, r4.l_2<? super String, e4.z_2> onPasswordChange,
            r4.a_2<e4.z_2> onLoadSeats, r4.a_2<e4.z_2> onEnterGame, boolean enabled) {
        // These casts are unchecked. Generics are erased, so nothing is verified here, and a
        // callback with a wider parameter type is stored as is.
        this.onHostInput = (r4.l_2<String, e4.z_2>) onHostInput;
        this.hostContext = hostContext;
        this.state = state;
        this.onServerChange = (r4.l_2<String, e4.z_2>) onServerChange;
        this.onSeatChange = (r4.l_2<String, e4.z_2>) onSeatChange;
        this.onModeChange = (r4.l_2<SeatMode, e4.z_2>) onModeChange;
        this.onPasswordChange = (r4.l_2<String, e4.z_2>) onPasswordChange;
        this.onLoadSeats = onLoadSeats;
        this.onEnterGame = onEnterGame;
        this.enabled = enabled;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        v.i_2 composer = (v.i_2) composerArg;
        // Only bits 0-1 of changedArg matter here. The i() path needs those bits to equal 2 (for
        // example 2 or 6) and k() to return true; a value of 3 always draws.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.k()) {
            composer.i();
        } else {
            long content = SeatScreenKt.lightGrayColor;
            FillElement fillModifier = androidx.compose.foundation.layout.e_2.b;
            r4.a_2<e4.z_2> onEnterGame = this.onEnterGame;
            boolean enabled = this.enabled;
            r4.l_2<String, e4.z_2> onHostInput = this.onHostInput;
            f3_2 hostContext = this.hostContext;
            SeatState state = this.state;
            r4.l_2<String, e4.z_2> onServerChange = this.onServerChange;
            r4.l_2<String, e4.z_2> onSeatChange = this.onSeatChange;
            r4.l_2<SeatMode, e4.z_2> onModeChange = this.onModeChange;
            r4.l_2<String, e4.z_2> onPasswordChange = this.onPasswordChange;
            r4.a_2<e4.z_2> onLoadSeats = this.onLoadSeats;
            // HeaderContent is rebuilt from the current fields every time this branch runs, so it
            // always gets the latest state and enabled flag.
            w2_2.a(fillModifier, null, content, 0L, null, 0.0F,
                    d0.c_2.b(composer, -647243786, new HeaderContent(onHostInput, hostContext, state, onServerChange,
                            onSeatChange, onModeChange, onPasswordChange, onLoadSeats, onEnterGame, enabled)),
                    composer, 1573254, 58);
        }
        return e4.z_2.a;
    }
}
