/*
 * Reruns modePicker with the mode, enable flag, callback and changed flags captured at
 * construction; the integer passed to invoke is read but not used, and the stored flags, with the
 * lowest bit also set, pass through updateChangedFlags before the call.
 */
package app.login;

import kotlin.Unit;
import flags.KeyNames;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Composer;

public final class ModeSectionContent implements Function2 {
    public final boolean enabled;
    public final Function1 onModeChange;
    public final int changed;
    public final SeatMode mode;

    public ModeSectionContent(SeatMode seatMode, boolean z, Function1 callback1, int i) {
        this.mode = seatMode;
        this.enabled = z;
        this.onModeChange = callback1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = KeyNames.updateChangedFlags(this.changed | 1);
        SeatScreenKt.modePicker(this.mode, this.enabled, this.onModeChange, composer, i);
        return Unit.INSTANCE;
    }
}
