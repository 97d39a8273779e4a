/*
 * Replays GameControlsKt.ResetZoomButton with the controller, position, click handler and per-axis
 * change callbacks captured at construction. invoke takes a Composer and an Integer, uses only the
 * Composer, and returns Unit.
 */
package app.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonRowContent implements Function2 {
    /**
     * Passed on unchanged; this class does not clamp or convert the coordinates.
     */
    public final float x;
    public final float y;
    public final Function0 onClick;
    public final Function1 onXChange;
    public final Function1 onYChange;
    public final int changed;
    public final PlacementController state;

    public ButtonRowContent(final PlacementController placementController, final float x, final float y, final Function0 onClick, final Function1 onXChange, final Function1 onYChange, final int changed) {
        this.state = placementController;
        this.x = x;
        this.y = y;
        this.onClick = onClick;
        this.onXChange = onXChange;
        this.onYChange = onYChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // Bit 0 is ORed into the saved flags before updateChangedFlags. Because x and y are both
        // float, swapping them here would compile without complaint.
        GameControlsKt.ResetZoomButton(this.state, this.x, this.y, this.onClick, this.onXChange, this.onYChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
        return Unit.INSTANCE;
    }
}
