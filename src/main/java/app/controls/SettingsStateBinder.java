/*
 * Replays SettingsScreens.HudSettingsPanel with the captured GameSettingsState and SettingsHolder
 * on each invocation. The Integer argument is ignored apart from its type check, and flags goes
 * through a5.f_2.B with its low bit set.
 */
package app.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsStateBinder implements Function2 {
    public final GameSettingsState state;
    public final SettingsHolder settings;
    public final int flags;

    public SettingsStateBinder(GameSettingsState state, SettingsHolder settings, int flags) {
        this.state = state;
        this.settings = settings;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v.i_2 composer;
        composer = (v.i_2) obj;
        ((Integer) obj2).intValue();
        int raw = a5.f_2.B(this.flags | 1);
        SettingsScreens.HudSettingsPanel(this.state, this.settings, composer, raw);
        return Unit.INSTANCE;
    }
}
