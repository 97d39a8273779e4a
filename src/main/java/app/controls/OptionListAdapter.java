/*
 * Replays a call to SettingsScreens.IntOptionRow with the arguments captured at construction. This
 * happens each time it is invoked with a v.i_2 and an Integer.
 */
package app.controls;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OptionListAdapter implements Function2 {
    public final List items;
    public final int index;
    public final Function1 onSelect;
    public final boolean visible;
    public final Function1 onChange;
    public final h0.h_2 style;
    public final int flags;
    public final int mask;

    public OptionListAdapter(List items, int index, Function1 onSelect, boolean visible, Function1 onChange, h0.h_2 style, int flags, int mask) {
        this.items = items;
        this.index = index;
        this.onSelect = onSelect;
        this.visible = visible;
        this.onChange = onChange;
        this.style = style;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v.i_2 composer;
        composer = (v.i_2) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed only for its type: a non-Integer throws
        // ClassCastException, and its value is ignored. flags gets its low bit set before going
        // through a5.f_2.B, while mask is passed on unchanged.
        int raw = a5.f_2.B(this.flags | 1);
        SettingsScreens.IntOptionRow(this.items, this.index, this.onSelect, this.visible, this.onChange, this.style, composer, raw, this.mask);
        return Unit.INSTANCE;
    }
}
