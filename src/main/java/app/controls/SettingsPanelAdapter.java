/*
 * Replays a call to SettingsScreens.SettingsScreen with the holder, modifier and onChange captured
 * at construction. This happens each time it is invoked with a v.i_2 and an Integer whose value is
 * ignored. flags goes through a5.f_2.B with its low bit set.
 */
package app.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsPanelAdapter implements Function2 {
    public final SettingsHolder settings;
    public final h0.h_2 modifier;
    public final Function1 onChange;
    public final int flags;

    public SettingsPanelAdapter(SettingsHolder settings, h0.h_2 modifier, Function1 onChange, int flags) {
        this.settings = settings;
        this.modifier = modifier;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v.i_2 composer;
        composer = (v.i_2) obj;
        ((Integer) obj2).intValue();
        int raw = a5.f_2.B(this.flags | 1);
        h0.h_2 modifier = this.modifier;
        Function1 onChange = this.onChange;
        SettingsScreens.SettingsScreen(this.settings, modifier, onChange, composer, raw);
        return Unit.INSTANCE;
    }
}
