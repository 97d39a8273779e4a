/*
 * Replays a call to GameControlsKt.LabeledButton with the title, subtitle, callbacks, style and
 * enabled flag captured at construction. This happens each time it is invoked with a v.i_2 and an
 * Integer whose value is ignored.
 */
package app.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PanelAdapter implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function0 onDismiss;
    public final h0.h_2 style;
    public final Function1 onSelect;
    public final boolean enabled;
    public final int flags;

    public PanelAdapter(String title, String subtitle, Function0 onDismiss, h0.h_2 style, Function1 onSelect, boolean enabled, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.onDismiss = onDismiss;
        this.style = style;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v.i_2 composer;
        Function1 onSelect;
        composer = (v.i_2) obj;
        ((Integer) obj2).intValue();
        // Only flags, with its low bit set, goes through a5.f_2.B. The last argument to
        // LabeledButton is always 0.
        int raw = a5.f_2.B(this.flags | 1);
        onSelect = this.onSelect;
        boolean enabled = this.enabled;
        // style is cast to androidx.compose.ui.Modifier here, so a style that is not one throws
        // ClassCastException at call time.
        GameControlsKt.LabeledButton(this.title, this.subtitle, this.onDismiss, (androidx.compose.ui.Modifier) this.style, onSelect, enabled, composer, raw, 0);
        return Unit.INSTANCE;
    }
}
