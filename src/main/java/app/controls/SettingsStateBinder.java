package app.controls;

/**
 * Defers SettingsScreens.HudSettingsPanel with the captured state snapshot and holder. flags gets
 * its lowest bit set.
 */
public final class SettingsStateBinder implements r4.p_2 {
    public final GameSettingsState state;
    public final SettingsHolder settings;
    public final int flags;

    public SettingsStateBinder(GameSettingsState state, SettingsHolder settings, int flags) {
        this.state = state;
        this.settings = settings;
        this.flags = flags;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        v.i_2 composer;
        composer = (v.i_2) obj;
        ((Integer) obj2).intValue();
        int raw = a5.f_2.B(this.flags | 1);
        SettingsScreens.HudSettingsPanel(this.state, this.settings, composer, raw);
        return e4.z_2.a;
    }
}
