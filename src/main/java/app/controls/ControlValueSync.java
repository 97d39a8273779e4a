/*
 * Callback taking an Offset, which it ignores. It copies the current x and y state values into the
 * shared FloatRefs and then marks the target as selected in the controller.
 */
package app.controls;

import kotlin.Unit;
import m0.Offset;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.FloatRef;
import v.e1_2;
import v.u2_2;

public final class ControlValueSync implements Function1 {
    public final FloatRef xRef;
    public final u2_2 xState;
    public final FloatRef yRef;
    public final u2_2 yState;
    public final PlacementController controller;
    public final EditingTarget target;

    /**
     * The arguments are declared as e1_2 but stored as u2_2, so e1_2 must be assignable to u2_2.
     * Their getValue must return a Number.
     */
    public ControlValueSync(FloatRef floatRef, e1_2 mutableState, FloatRef floatRef2, e1_2 mutableState2, PlacementController placementController, EditingTarget editingTarget) {
        this.xRef = floatRef;
        this.xState = mutableState;
        this.yRef = floatRef2;
        this.yState = mutableState2;
        this.controller = placementController;
        this.target = editingTarget;
    }

    @Override
    public final Object invoke(Object obj) {
        Offset offset = (Offset) obj;
        // Reading the state here means that anything accumulating into these refs starts from the
        // current state values, not from earlier ones.
        this.xRef.element = ((Number) this.xState.getValue()).floatValue();
        this.yRef.element = ((Number) this.yState.getValue()).floatValue();
        this.controller.selectTarget(this.target);
        return Unit.INSTANCE;
    }
}
