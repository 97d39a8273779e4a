/*
 * Replays GameControlsKt.EditBar with the shared PlacementController, a modifier and a change
 * callback, taking the Composer from invoke's first argument and ignoring the Integer second
 * argument.
 */
package app.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    public final Modifier modifier;
    public final Function1 onChange;
    /**
     * Flags from the first call; bit 0 is set on each replay before updateChangedFlags.
     */
    public final int changed;
    public final PlacementController state;

    public ToggleContent(final PlacementController placementController, final Modifier modifier, final Function1 onChange, final int changed) {
        this.state = placementController;
        this.modifier = modifier;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // Returns Unit after EditBar finishes; EditBar's result is not used.
        GameControlsKt.EditBar(this.state, this.modifier, this.onChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
        return Unit.INSTANCE;
    }
}
