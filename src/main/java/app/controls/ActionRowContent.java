/*
 * Captures the arguments of GameControlsKt.ControlsLayout so the layout can be composed again with
 * the same inputs. invoke takes a Composer and an Integer, ignores the Integer, and replays the
 * call with the stored controller, content slot, callbacks and change flags. The other content
 * classes in this package follow the same pattern for other composables.
 */
package app.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ActionRowContent implements Function2 {
    public final Function3 content;
    public final Function1 onValueChange;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function1 onPrimaryChange;
    public final Function1 onSecondaryChange;
    /**
     * Change flags from the first call; invoke ORs in bit 0 and passes the result through
     * updateChangedFlags instead of using the Integer it receives.
     */
    public final int changed;
    public Modifier modifier;
    public final PlacementController state;

    public ActionRowContent(final PlacementController placementController, final Function3 content, final Function1 onValueChange, final Function0 onConfirm, final Function0 onDismiss, final Function1 onPrimaryChange, final Function1 onSecondaryChange, final int changed) {
        this.state = placementController;
        this.content = content;
        this.onValueChange = onValueChange;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onPrimaryChange = onPrimaryChange;
        this.onSecondaryChange = onSecondaryChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // Arguments are positional, so the field order must match ControlsLayout's parameters;
        // swapping two of the three Function1 callbacks would still compile.
        GameControlsKt.ControlsLayout(this.state, this.content, this.onValueChange, this.onConfirm, this.onDismiss, this.onPrimaryChange, this.onSecondaryChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), 0);
        return Unit.INSTANCE;
    }
}
