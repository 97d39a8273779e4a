/*
 * Runs one of two actions on a single argument, chosen by kind. Kind 0 writes the given Boolean
 * into the MutableState held in target. Any other kind treats the argument as a ControlPlacement
 * and passes its two ratios to the ControlsView settings-position listener, filling in defaults
 * for missing ratios.
 */
package app.login;

import controls.ControlsView;
import app.controls.ControlPlacement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableState;

// Kind 0 stores a boolean in a state; any other kind reports a settings placement to the controls view
public final class UiCallback implements Function1 {
    public final int kind;
    public final Object target;

    public UiCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a Boolean argument and a MutableState target.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ((MutableState) this.target).setValue(Boolean.valueOf(booleanValue));
                return Unit.INSTANCE;

            default:
                ControlPlacement controlPlacement = (ControlPlacement) obj;
                int i2 = ControlsView.UNSET;
                Intrinsics.checkNotNullParameter(controlPlacement, "placement");
                ControlsView controlsView = (ControlsView) this.target;
                Function2<Float, Float, Unit> onSettingsPositionChanged = controlsView.getOnSettingsPositionChanged();
                // With no listener set, the placement is checked for null but nothing is reported.
                if (onSettingsPositionChanged != null) {
                    Float f = controlPlacement.xRatio;
                    // A missing xRatio becomes 1.0 and a missing yRatio becomes 0.0. For example,
                    // a placement with xRatio null and yRatio 0.4 is reported as (1.0, 0.4).
                    float fv = f != null ? f.floatValue() : 1.0F;
                    Float f2 = controlPlacement.yRatio;
                    onSettingsPositionChanged.invoke(Float.valueOf(fv), Float.valueOf(f2 != null ? f2.floatValue() : 0.0F));
                }
                return Unit.INSTANCE;
        }
    }
}
