/*
 * Replays a call to GameControlsKt.JoystickBase with the values captured at construction,
 * including the PlacementController and its onChange and onReset callbacks. This happens each time
 * it is invoked with a v.i_2 and an Integer.
 */
package app.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PlacementPanelAdapter implements Function2 {
    public final EditingTarget target;
    public final ControlPlacement placement;
    public final boolean locked;
    public final float minScale;
    public final float maxScale;
    public final float sensitivity;
    public final int mode;
    public final boolean showHints;
    public final boolean showGrid;
    public final PlacementController controller;
    public final Function1 onChange;
    public final Function1 onReset;
    /**
     * Held as a Function3 but only ever assigned from a d0.a_2, so the cast in invoke holds.
     */
    public final Function3 shape;
    public final int flags;
    public final int mask;

    public PlacementPanelAdapter(EditingTarget target, ControlPlacement placement, boolean locked, float minScale, float maxScale, float sensitivity, int mode, boolean showHints, boolean showGrid, PlacementController controller, Function1 onChange, Function1 onReset, d0.a_2 shape, int flags, int mask) {
        this.target = target;
        this.placement = placement;
        this.locked = locked;
        this.minScale = minScale;
        this.maxScale = maxScale;
        this.sensitivity = sensitivity;
        this.mode = mode;
        this.showHints = showHints;
        this.showGrid = showGrid;
        this.controller = controller;
        this.onChange = onChange;
        this.onReset = onReset;
        this.shape = shape;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v.i_2 composer;
        d0.a_2 shape;
        int raw;
        int raw2;

        composer = (v.i_2) obj;
        ((Integer) obj2).intValue();
        // Unlike the other adapters, both ints go through a5.f_2.B here: flags with its low bit
        // set, and mask as it is.
        raw = a5.f_2.B(this.flags | 1);
        raw2 = a5.f_2.B(this.mask);
        shape = (d0.a_2) this.shape;
        GameControlsKt.JoystickBase(this.target, this.placement, this.locked, this.minScale, this.maxScale, this.sensitivity, this.mode, this.showHints, this.showGrid, this.controller, this.onChange, this.onReset, shape, composer, raw, raw2);
        return Unit.INSTANCE;
    }
}
