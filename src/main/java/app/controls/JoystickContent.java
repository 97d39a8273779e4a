/*
 * Unboxes the value, composer and changed flags that arrive as objects, then either skips or calls
 * GameControlsKt.Joystick. state and onMove are fixed at construction. state.editing is read again
 * on each call.
 */
package app.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Slot body that hands the joystick's scale, the current edit mode and the move callback on to
 * Joystick.
 */
public final class JoystickContent implements Function3 {
    public final GameControlsState state;
    public final Function3<Float, Float, Boolean, Unit> onMove;

    public JoystickContent(GameControlsState state, Function3<? super Float, ? super Float, ? super Boolean, Unit> onMove) {
        this.state = state;
        // The unchecked cast drops the wildcards so that invoke can hand onMove to Joystick as a
        // plain Function3.
        this.onMove = (Function3<Float, Float, Boolean, Unit>) onMove;
    }

    @Override
    public final Object invoke(Object value, Object composerObject, Object changedObject) {
        float floatValue = ((Number) value).floatValue();
        runtime.Composer composer = (runtime.Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // When the caller left the value's bits empty, the composer compares the float: 4 marks it
        // different, 2 marks it the same.
        if ((intValue & 6) == 0) {
            intValue |= composer.q(floatValue) ? 4 : 2;
        }
        // When the flags match this pattern and composer.k returns true, composer.i is called
        // instead, and Joystick does not run.
        if ((intValue & 0x13) == 18 && composer.k()) {
            composer.i();
        } else {
            // Only the value's bits (mask 0xe) are passed on; the other arguments are read fresh
            // from the state.
            GameControlsKt.Joystick(floatValue, state.editing, onMove, composer, intValue & 0xe);
        }
        return Unit.INSTANCE;
    }
}
