/*
 * Replays SettingsScreens.DynamicFrameRateToggle with the captured enabled flag and onChange
 * callback on each invocation. The Integer argument is ignored apart from its type check, and
 * flags goes through a5.f_2.B with its low bit set.
 */
package app.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleBinder implements Function2 {
    public final boolean enabled;
    public final Function1 onChange;
    public final int flags;

    public ToggleBinder(boolean enabled, Function1 onChange, int flags) {
        this.enabled = enabled;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v.i_2 composer;
        composer = (v.i_2) obj;
        ((Integer) obj2).intValue();
        int raw = a5.f_2.B(this.flags | 1);
        SettingsScreens.DynamicFrameRateToggle(this.enabled, this.onChange, composer, raw);
        return Unit.INSTANCE;
    }
}
