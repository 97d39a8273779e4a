/*
 * Replays GameControlsKt.Joystick with the stored size, enabled flag, content slot and change
 * flags, using only the Composer from its two arguments.
 */
package app.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class IconButtonContent implements Function2 {
    public final float size;
    public final boolean enabled;
    public final Function3 content;
    /**
     * Flags from the first call; invoke sets bit 0 and runs them through updateChangedFlags before
     * passing them on.
     */
    public final int changed;

    public IconButtonContent(final float size, final boolean enabled, final Function3 content, final int changed) {
        this.size = size;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // Unlike most sibling content classes, no PlacementController is passed here.
        GameControlsKt.Joystick(this.size, this.enabled, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
        return Unit.INSTANCE;
    }
}
