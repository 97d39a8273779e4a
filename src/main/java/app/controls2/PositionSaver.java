package app.controls2;

import cn.elrezo.fvtt.mobile.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Saves a control's layout under the target name plus "X", "Y" and "Scale", e.g. "joystickX".
 * Values are floats.
 */
public final class PositionSaver implements Function4 {
    public final MainActivity activity;

    public PositionSaver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object target, Object x, Object y, Object scale) {
        String str = (String) target;
        float xValue = ((Number) x).floatValue();
        float yValue = ((Number) y).floatValue();
        float scaleValue = ((Number) scale).floatValue();
        int[] fpsOptions = MainActivity.renderFpsOptions;
        // A null target fails here, before anything is written.
        Intrinsics.checkNotNullParameter(str, "target");
        this.activity.getPreferences(0).edit().putFloat(str.concat("X"), xValue).putFloat(str.concat("Y"), yValue).putFloat(str.concat("Scale"), scaleValue).apply();
        return Unit.INSTANCE;
    }
}
