package n0;

import app.controls2.JoystickView;
import app.controls2.TouchControlsView;

/**
 * App listener class that the shrinker placed in this package: the joystick listener that
 * TouchControlsView gives its JoystickView. JoystickView reads the overlay from a and calls the
 * overlay's onJoystick callback with the stick position.
 */
public final class w_2 implements JoystickView.JoystickListener {
    public final TouchControlsView a;

    public w_2(TouchControlsView overlay) {
        this.a = overlay;
    }
}
