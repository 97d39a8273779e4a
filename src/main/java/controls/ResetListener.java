/*
 * Maps the editing target it is given to a control name and forwards that name to the view's reset
 * callback. Every target other than JOYSTICK reports as the shortcuts.
 */
package controls;

import app.controls.EditingTarget;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Told when the layout editor puts a control back in its default place: passes the control's name
 * ("joystick" or "shortcuts") to the view's layout-reset callback, if set.
 */
public final class ResetListener implements Function1 {
    public final ControlsView view;

    public ResetListener(ControlsView view) {
        this.view = view;
    }

    @Override
    public final Object invoke(Object value) {
        EditingTarget editingTarget = (EditingTarget) value;
        // The callback is read on every call, so one set after construction is still used; with
        // none set, nothing happens.
        Function1<String, Unit> onControlLayoutReset = view.getOnControlLayoutReset();
        if (onControlLayoutReset != null) {
            onControlLayoutReset.invoke(editingTarget == EditingTarget.JOYSTICK ? "joystick" : "shortcuts");
        }
        return Unit.INSTANCE;
    }
}
