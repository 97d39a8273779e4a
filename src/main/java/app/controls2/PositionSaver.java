package app.controls2;

import android.content.Context;
import android.content.SharedPreferences;

import cn.elrezo.fvtt.mobile.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Saves a control's layout under the target name plus "X", "Y" and "Scale", e.g. "joystickX".
 * Values are floats. A missing X or Y removes both, so the control stands on its default place.
 */
public final class PositionSaver implements Function4 {
    public final MainActivity activity;

    public PositionSaver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object target, Object x, Object y, Object scale) {
        String str = (String) target;
        Float xValue = (Float) x;
        Float yValue = (Float) y;
        float scaleValue = ((Number) scale).floatValue();
        int[] fpsOptions = MainActivity.renderFpsOptions;
        // A null target fails here, before anything is written.
        Intrinsics.checkNotNullParameter(str, "target");
        SharedPreferences.Editor editor = this.activity.getPreferences(Context.MODE_PRIVATE).edit();
        if (xValue != null && yValue != null) editor.putFloat(str.concat("X"), xValue).putFloat(str.concat("Y"), yValue);
        else editor.remove(str.concat("X")).remove(str.concat("Y"));
        editor.putFloat(str.concat("Scale"), scaleValue).apply();
        return Unit.INSTANCE;
    }
}
