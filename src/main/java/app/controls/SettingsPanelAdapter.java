package app.controls;

/**
 * Defers SettingsScreens.SettingsScreen until a composer is supplied. The captured settings,
 * modifier and onChange are forwarded unchanged.
 */
public final class SettingsPanelAdapter implements r4.p_2 {
    public final SettingsHolder settings;
    public final h0.h_2 modifier;
    public final r4.l_2 onChange;
    public final int flags;

    public SettingsPanelAdapter(SettingsHolder settings, h0.h_2 modifier, r4.l_2 onChange, int flags) {
        this.settings = settings;
        this.modifier = modifier;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        v.i_2 composer;
        composer = (v.i_2) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of flags is always set before forwarding.
        int raw = a5.f_2.B(this.flags | 1);
        h0.h_2 modifier = this.modifier;
        r4.l_2 onChange = this.onChange;
        SettingsScreens.SettingsScreen(this.settings, modifier, onChange, composer, raw);
        return e4.z_2.a;
    }
}
