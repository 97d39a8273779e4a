/*
 * Replays GameControlsKt.FeatureList with the shared PlacementController, an enabled flag and a
 * change callback, using only the Composer passed to invoke.
 */
package app.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToolbarContent implements Function2 {
    /**
     * Passed straight to FeatureList; this class does not check it.
     */
    public final boolean enabled;
    public final Function1 onChange;
    public final int changed;
    public final PlacementController state;

    public ToolbarContent(final PlacementController placementController, final boolean enabled, final Function1 onChange, final int changed) {
        this.state = placementController;
        this.enabled = enabled;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // changed | 0x1 sets bit 0 whatever the stored flags are; e.g. stored 0x4 becomes 0x5
        // before updateChangedFlags.
        GameControlsKt.FeatureList(this.state, this.enabled, this.onChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
        return Unit.INSTANCE;
    }
}
