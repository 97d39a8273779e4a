/*
 * Replays SettingsScreens.GameActionButtons for the captured SettingsHolder on each invocation.
 * The Integer argument is ignored, and flags goes through a5.f_2.B with its low bit set.
 */
package app.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsPanelBinder implements Function2 {
    public final SettingsHolder settings;
    public final int flags;

    public SettingsPanelBinder(SettingsHolder settings, int flags) {
        this.settings = settings;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v.i_2 composer;
        composer = (v.i_2) obj;
        ((Integer) obj2).intValue();
        int raw = a5.f_2.B(this.flags | 1);
        SettingsScreens.GameActionButtons(this.settings, composer, raw);
        return Unit.INSTANCE;
    }
}
