package app.login;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs selectorField with the arguments captured at construction. The integer passed to invoke
 * is cast, but its value is ignored.
 */
public final class SelectorFieldUpdate implements Function2 {
    public final String value;
    public final String label;
    public final String placeholder;
    public final boolean enabled;
    public final boolean expanded;
    public final Function1 onExpandedChange;
    public final d0.a_2 menuContent;
    public final int changed;

    public SelectorFieldUpdate(String value, String label, String placeholder, boolean enabled, boolean expanded,
            Function1 onExpandedChange, d0.a_2 menuContent, int changed) {
        this.value = value;
        this.label = label;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.expanded = expanded;
        this.onExpandedChange = onExpandedChange;
        this.menuContent = menuContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        SeatScreenKt.selectorField(this.value, this.label, this.placeholder, this.enabled, this.expanded,
                this.onExpandedChange, this.menuContent, (v.i_2) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
