package app.controls;

/**
 * Defers SettingsScreens.GameActionButtons for this settings holder. flags is forwarded with its
 * lowest bit set.
 */
public final class SettingsPanelBinder implements r4.p_2 {
    public final SettingsHolder settings;
    public final int flags;

    public SettingsPanelBinder(SettingsHolder settings, int flags) {
        this.settings = settings;
        this.flags = flags;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        v.i_2 composer;
        composer = (v.i_2) obj;
        ((Integer) obj2).intValue();
        int raw = a5.f_2.B(this.flags | 1);
        SettingsScreens.GameActionButtons(this.settings, composer, raw);
        return e4.z_2.a;
    }
}
