package app.controls;

/**
 * Restart lambda for ControlBar: it holds the changed flags from the original call and replays
 * them.
 */
public final class ControlBarWrapper implements functions.Function2 {
    public final SettingsHolder controller;
    public final ui.ButtonStyle modifier;
    public final int changed;

    public ControlBarWrapper(SettingsHolder controller, ui.ButtonStyle modifier, int changed) {
        this.controller = controller;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object n(Object composerObject, Object changedObject) {
        runtime.Composer composer = (runtime.Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Bit 0 is forced on before updateChangedFlags, so the replayed call always has it set.
        int flags = helpers.KeyNames.updateChangedFlags(changed | 1);
        ControlScreenKt.ControlBar(controller, this.modifier, composer, flags);
        return core.Unit.a;
    }
}
