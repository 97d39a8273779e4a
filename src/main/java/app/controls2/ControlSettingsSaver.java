/*
 * Callback that applies control and performance settings to MainActivity and saves them. invoke
 * unboxes its six arguments, copies five of them onto the activity's fields and writes all six to
 * the given preferences. It then pushes the changes: the hover preview delay only when it changed,
 * performance settings on every call.
 */
package app.controls2;

import android.content.SharedPreferences;

import cn.elrezo.fvtt.mobile.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;

public final class ControlSettingsSaver implements Function6<Number, Object, Object, Object, Object, Integer, Object> {
    public final MainActivity activity;
    public final SharedPreferences prefs;

    public ControlSettingsSaver(MainActivity mainActivity, SharedPreferences sharedPreferences) {
        this.activity = mainActivity;
        this.prefs = sharedPreferences;
    }

    @Override
    public final Object invoke(Number sensitivity, Object swap, Object fps, Object dynamic, Object idleFps, Integer previewDelay) {
        int sensitivityValue = sensitivity.intValue();
        // swapControls is only saved to preferences; no activity field is set from it here.
        boolean swapControls = ((Boolean) swap).booleanValue();
        int renderFps = ((Number) fps).intValue();
        boolean dynamicFps = ((Boolean) dynamic).booleanValue();
        int dynamicIdleFps = ((Number) idleFps).intValue();
        int previewDelayMs = previewDelay.intValue();
        MainActivity mainActivity = this.activity;
        // Compared before the field is overwritten, because a later check would always see no
        // change.
        boolean delayChanged = mainActivity.hudPreviewDelayMs != previewDelayMs;
        mainActivity.controlSensitivity = sensitivityValue;
        mainActivity.renderFps = renderFps;
        mainActivity.dynamicFps = dynamicFps;
        mainActivity.dynamicIdleFps = dynamicIdleFps;
        mainActivity.hudPreviewDelayMs = previewDelayMs;
        this.prefs.edit().putInt("controlSensitivity", sensitivityValue).putBoolean("swapControls", swapControls).putInt("renderFps", renderFps).putBoolean("dynamicFps", dynamicFps).putInt("dynamicIdleFps", dynamicIdleFps).putInt("hudPreviewDelayMs", previewDelayMs).apply();
        if (delayChanged) {
            mainActivity.pushHoverPreviewDelay();
        }
        // Performance settings are pushed on every save, even when none of the FPS values changed.
        mainActivity.pushPerformance();
        return Unit.INSTANCE;
    }
}
