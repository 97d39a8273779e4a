package controls;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.Unit;

import app.controls.ControlPlacement;
import app.controls.EditingTarget;

/** Reports a moved control through the view's {@code OnControlLayoutChanged(id, xRatio, yRatio, scale)} callback. The id is {@code "joystick"} or {@code "shortcuts"}; a placement without ratios (never moved, placed by its default rule) is reported with null ratios and its scale. */
public final class ControlPlacementListener implements Function2 {
    public final ControlsView view;
    public ControlPlacementListener(ControlsView view) { this.view = view; }
    @Override
    public final Object invoke(Object targetValue, Object placementValue) {
        EditingTarget target = (EditingTarget) targetValue;
        ControlPlacement placement = (ControlPlacement) placementValue;
        // The callback is read on every change. When it is unset the placement is dropped but Unit
        // is still returned.
        Function4<String, Float, Float, Float, Unit> onControlLayoutChanged = view.getOnControlLayoutChanged();
        if (onControlLayoutChanged != null) {
            // Every target other than JOYSTICK is reported as "shortcuts".
            String id = target == EditingTarget.JOYSTICK ? "joystick" : "shortcuts";
            // Ratios and scale are passed through unchanged.
            onControlLayoutChanged.invoke(id, placement.xRatio, placement.yRatio, placement.scale);
        }
        return Unit.INSTANCE;
    }
}
