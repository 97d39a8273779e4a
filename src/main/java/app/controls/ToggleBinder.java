package app.controls;

/**
 * Defers SettingsScreens.DynamicFrameRateToggle with the captured enabled value and onChange.
 * flags is forwarded with its lowest bit set.
 */
public final class ToggleBinder implements r4.p_2 {
    public final boolean enabled;
    public final r4.l_2 onChange;
    public final int flags;

    public ToggleBinder(boolean enabled, r4.l_2 onChange, int flags) {
        this.enabled = enabled;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        v.i_2 composer;
        composer = (v.i_2) obj;
        ((Integer) obj2).intValue();
        int raw = a5.f_2.B(this.flags | 1);
        SettingsScreens.DynamicFrameRateToggle(this.enabled, this.onChange, composer, raw);
        return e4.z_2.a;
    }
}
