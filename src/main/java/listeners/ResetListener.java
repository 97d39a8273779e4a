package listeners;

import app.controls.EditingTarget;
import controls.ControlsView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Told when the layout editor puts a control back in its default place: kind 1 passes the
 * control's name ("joystick" or "shortcuts") to the controls view's layout-reset callback, if set.
 */
public class ResetListener implements Function1 {
    public final int kind;
    public final Object target;

    public ResetListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        EditingTarget editingTarget = (EditingTarget) value;
        Function1<String, Unit> onControlLayoutReset = ((ControlsView) this.target).getOnControlLayoutReset();
        if (onControlLayoutReset != null) {
            onControlLayoutReset.invoke(editingTarget == EditingTarget.JOYSTICK ? "joystick" : "shortcuts");
        }
        return Unit.INSTANCE;
    }
}
