/*
 * Applies one drag step to a control being repositioned. It calls change.a(), adds the drag
 * amount's two components to pixel offsets held in shared FloatRefs, and clamps each offset to its
 * range. It then writes the offsets back to the controller as placement ratios for the target.
 */
package app.controls;

import kotlin.Unit;
import m0.Offset;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.FloatRef;
import core.layout.PointerInputChange;
import kotlin.ranges.RangesKt;

public final class ControlDragGesture implements Function2 {
    public final FloatRef xOffsetRef;
    public final float maxX;
    public final FloatRef yOffsetRef;
    public final float maxY;
    public final PlacementController controller;
    public final EditingTarget target;

    public ControlDragGesture(FloatRef floatRef, float f, FloatRef floatRef2, float f2, PlacementController placementController, EditingTarget editingTarget) {
        this.xOffsetRef = floatRef;
        this.maxX = f;
        this.yOffsetRef = floatRef2;
        this.maxY = f2;
        this.controller = placementController;
        this.target = editingTarget;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PointerInputChange change;
        Offset dragAmount;
        float x;
        float y;
        change = (PointerInputChange) obj;
        dragAmount = (Offset) obj2;
        change.a();
        x = Offset.d(dragAmount.a);
        // The clamp stops the stored offset from growing past an edge, so a drag back moves the
        // control at once. For example, an offset of 95 plus 10 with maxX 100 stores 100, not 105.
        this.xOffsetRef.element = RangesKt.coerceIn(this.xOffsetRef.element + x, 0.0f, this.maxX);
        y = Offset.e(dragAmount.a);
        this.yOffsetRef.element = RangesKt.coerceIn(this.yOffsetRef.element + y, 0.0f, this.maxY);
        // Each offset is divided by its range, so an offset of 50 with maxX 200 gives xRatio 0.25.
        // Mask 4 keeps the current scale and ignores the 0.0f that is passed.
        this.controller.updatePlacement(this.target, ControlPlacement.copy(this.controller.placementOf(this.target), RangesKt.coerceIn(this.xOffsetRef.element / this.maxX, 0.0f, 1.0f), RangesKt.coerceIn(this.yOffsetRef.element / this.maxY, 0.0f, 1.0f), 0.0f, 4));
        return Unit.INSTANCE;
    }
}
