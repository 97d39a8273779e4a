/*
 * Re-runs ControlBar with the controller, modifier and changed flags captured at construction; the
 * second invoke argument is only cast to Integer and null-checked by getClass.
 */
package app.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ControlBarWrapper implements Function2 {
    public final SettingsHolder controller;
    public final ui.ButtonStyle modifier;
    public final int changed;

    public ControlBarWrapper(SettingsHolder controller, ui.ButtonStyle modifier, int changed) {
        this.controller = controller;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        runtime.Composer composer = (runtime.Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Bit 0 is always set before the value reaches updateChangedFlags, so a captured 6 is
        // passed in as 7.
        int flags = helpers.KeyNames.updateChangedFlags(changed | 1);
        ControlScreenKt.ControlBar(controller, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
