/*
 * Restart callback stored by ControlScreen. Its invoke takes the composer from the first argument
 * and casts the second to Integer only to null-check it through getClass. It then calls
 * ControlScreen again with the controller, the five callbacks and the changed value captured at
 * construction.
 */
package app.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ControlScreenWrapper implements Function2 {
    public ui.ButtonStyle modifier;
    public final PlacementController controller;
    public final Function3 onJoystick;
    public final Function1 onShortcut;
    public final Function0 onSettings;
    public final Function0 onResetZoom;
    public final Function1 onRegion;
    public final int changed;

    public ControlScreenWrapper(PlacementController controller, Function3 onJoystick, Function1 onShortcut, Function0 onSettings, Function0 onResetZoom, Function1 onRegion, int changed) {
        this.controller = controller;
        this.onJoystick = onJoystick;
        this.onShortcut = onShortcut;
        this.onSettings = onSettings;
        this.onResetZoom = onResetZoom;
        this.onRegion = onRegion;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        runtime.Composer composer = (runtime.Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Bit 0 is set on the caller's original flags rather than on the dirty value ControlScreen
        // computed; a captured 0x30 reaches updateChangedFlags as 0x31.
        int flags = helpers.KeyNames.updateChangedFlags(this.changed | 1);
        Function0 onResetZoom = this.onResetZoom;
        Function1 onRegion = this.onRegion;
        ControlScreenKt.ControlScreen(controller, this.onJoystick, onShortcut, onSettings, onResetZoom, onRegion, composer, flags);
        return Unit.INSTANCE;
    }
}
