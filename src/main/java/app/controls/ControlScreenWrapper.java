package app.controls;

/**
 * Restart lambda for ControlScreen: it holds every callback plus the original changed flags and
 * replays the call unchanged.
 */
public final class ControlScreenWrapper implements functions.Function2 {
    public ui.ButtonStyle modifier;
    public final PlacementController controller;
    public final functions.Function3 onJoystick;
    public final functions.Callback1 onShortcut;
    public final functions.Callback onSettings;
    public final functions.Callback onResetZoom;
    public final functions.Callback1 onRegion;
    public final int changed;

    public ControlScreenWrapper(PlacementController controller, functions.Function3 onJoystick, functions.Callback1 onShortcut, functions.Callback onSettings, functions.Callback onResetZoom, functions.Callback1 onRegion, int changed) {
        this.controller = controller;
        this.onJoystick = onJoystick;
        this.onShortcut = onShortcut;
        this.onSettings = onSettings;
        this.onResetZoom = onResetZoom;
        this.onRegion = onRegion;
        this.changed = changed;
    }

    @Override
    public final Object n(Object composerObject, Object changedObject) {
        runtime.Composer composer = (runtime.Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Bit 0 is forced on before updateChangedFlags; the dirty value computed during the first
        // run is not stored here, only the caller's flags.
        int flags = helpers.KeyNames.updateChangedFlags(this.changed | 1);
        functions.Callback onResetZoom = this.onResetZoom;
        functions.Callback1 onRegion = this.onRegion;
        ControlScreenKt.ControlScreen(controller, this.onJoystick, onShortcut, onSettings, onResetZoom, onRegion, composer, flags);
        return core.Unit.a;
    }
}
