/*
 * GameControlsState holds one of these two values as its editingTarget.
 */
package app.controls;

/** The control the layout editor works on: the joystick or the shortcut panel. */
public enum EditingTarget {
    JOYSTICK,
    SHORTCUTS
}
