/*
 * Bridges the control screen's joystick events to whatever callback the ControlsView holds at call
 * time. ControlsView remembers one instance per composition and passes it to ControlScreen.
 */
package controls;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

/** Forwards joystick input (x, y and a flag) to the view's joystick callback. */
public final class JoystickListener implements Function3 {
    public final ControlsView view;
    public JoystickListener(ControlsView view) { this.view = view; }
    @Override
    public final Object invoke(Object xValue, Object yValue, Object flagValue) {
        Float nx = (Float) xValue;
        Float ny = (Float) yValue;
        Boolean locked = (Boolean) flagValue;
        // The callback is read at each call rather than captured, so one set later is still
        // reached; when none is set, the input is dropped.
        Function3<Float, Float, Boolean, Unit> joystickListener = view.getOnJoystick();
        if (joystickListener != null) {
            joystickListener.invoke(nx, ny, locked);
        }
        return Unit.INSTANCE;
    }
}
