package app.controls;

/**
 * Defers GameControlsKt.LabeledButton until a composer is supplied. Title, subtitle, callbacks,
 * style and enabled are forwarded exactly as captured.
 */
public final class PanelAdapter implements r4.p_2 {
    public final String title;
    public final String subtitle;
    public final r4.a_2 onDismiss;
    public final h0.h_2 style;
    public final r4.l_2 onSelect;
    public final boolean enabled;
    public final int flags;

    public PanelAdapter(String title, String subtitle, r4.a_2 onDismiss, h0.h_2 style, r4.l_2 onSelect, boolean enabled, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.onDismiss = onDismiss;
        this.style = style;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        v.i_2 composer;
        r4.l_2 onSelect;
        composer = (v.i_2) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of flags is forced on. The stored field is left unchanged.
        int raw = a5.f_2.B(this.flags | 1);
        onSelect = this.onSelect;
        boolean enabled = this.enabled;
        GameControlsKt.LabeledButton(this.title, this.subtitle, this.onDismiss, this.style, onSelect, enabled, composer, raw, 0);
        return e4.z_2.a;
    }
}
