/*
 * Holds only the TouchControlsView passed to its constructor and declares no methods of its own.
 */
package app.controls2;

/**
 * The joystick listener that TouchControlsView gives its JoystickView. JoystickView reads the overlay
 * from it and calls the overlay's onJoystick callback with the stick position.
 */
public final class OverlayJoystickListener implements JoystickView.JoystickListener {
    public final TouchControlsView overlay;

    public OverlayJoystickListener(TouchControlsView overlay) {
        this.overlay = overlay;
    }
}
