package app.login;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import v.e1_2;

/**
 * Seat menu body: one item per seat, in the list's order. An item reports the seat's id and
 * collapses the menu (SeatSelectAction); its label is the seat's display name.
 */
public final class SeatPickerContent implements Function3 {
    public final List seats;
    public final Function1 onSeatSelect;
    public final e1_2 expanded;

    public SeatPickerContent(List seats, Function1 onSeatSelect, e1_2 expanded) {
        this.seats = seats;
        this.onSeatSelect = onSeatSelect;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        m.n_2 pickerScope = (m.n_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(pickerScope, "$this$Picker");
        if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            for (Object item : this.seats) {
                LoginSeat seat = (LoginSeat) item;
                composer.startReplaceableGroup(-1532781734);
                // The action is rebuilt when the callback or the seat changed.
                boolean depsChanged = composer.changed(this.onSeatSelect) | composer.changed(seat);
                Object rememberedAction = composer.rememberedValue();
                if (depsChanged || rememberedAction == Composer.Companion.getEmpty()) {
                    rememberedAction = new SeatSelectAction(this.onSeatSelect, seat, this.expanded);
                    composer.updateRememberedValue(rememberedAction);
                }
                Function0 onClick = (Function0) rememberedAction;
                composer.endReplaceableGroup();
                t.s_2.b(onClick, null, false, null, null,
                        d0.c_2.b(composer, -1208469591, new SeatItemLabel(seat)), composer, 196608);
            }
        }
        return Unit.INSTANCE;
    }
}
