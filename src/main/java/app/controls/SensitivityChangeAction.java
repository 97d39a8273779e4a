/*
 * Holds its SettingsHolder directly instead of through a function reference. Each call rounds its
 * argument and stores the result in the first field of a copied GameSettingsState. The cast needs
 * a Float, so an Integer or Double argument fails.
 */
package app.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class SensitivityChangeAction implements Function1 {
    public final SettingsHolder controller;

    public SensitivityChangeAction(final SettingsHolder controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke(final Object o) {
        // roundToInt rounds halves up, so 2.5 becomes 3, and it throws on NaN.
        final int value = MathKt.roundToInt((Float)o);
        SettingsHolder controller = this.controller;
        // Mask 62 (111110) keeps every field except the first.
        controller.updateState(GameSettingsState.copy(controller.getState(), value, false, 0, false, 0, null, 62));
        return Unit.INSTANCE;
    }
}
