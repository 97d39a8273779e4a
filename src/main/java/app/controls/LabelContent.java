/*
 * Replays GameControlsKt.ControlButton with a label, a value text, a click handler, a modifier,
 * and checked and enabled flags. invoke ignores its Integer argument and forwards the Composer
 * together with the stored flags.
 */
package app.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
    public final String label;
    public final String value;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean checked;
    public final boolean enabled;
    /**
     * Flags from the first call; invoke ORs in bit 0 and passes the result through
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed as-is as the last argument to ControlButton, unlike changed, which is adjusted first.
     */
    public final int defaults;

    public LabelContent(final String label, final String value, final Function0 onClick, final Modifier modifier, final boolean checked, final boolean enabled, final int changed, final int defaults) {
        this.label = label;
        this.value = value;
        this.onClick = onClick;
        this.modifier = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // label and value are both String, and checked and enabled are both boolean, so the order
        // must match ControlButton exactly; a swap would still compile.
        GameControlsKt.ControlButton(this.label, this.value, this.onClick, this.modifier, this.checked, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), this.defaults);
        return Unit.INSTANCE;
    }
}
