package app.controls2;

import android.view.View;

/**
 * Contract for the controls panel; callers wire in behaviour through the set methods.
 */
public interface ControlsView {
    View getView();

    void setControlsScale(float scale);

    void setControlPosition(String id, Float x, Float y, float scale);

    void setResetZoomVisible(boolean visible);

    /**
     * Control sensitivity, swapped sides, render fps, dynamic refresh, idle fps and HUD preview delay,
     * then the saver of changed settings, the page reload and the exit to the login screen.
     */
    void applyLayout(
        int sensitivity,
        boolean swapped,
        int renderFps,
        boolean dynamicFps,
        int idleFps,
        int hudPreviewDelayMs,
        ControlSettingsSaver settingsSaver,
        ReloadAction reloadAction,
        kotlin.jvm.functions.Function0<kotlin.Unit> exitAction
    );

    /**
     * Opens the settings editor; false when this overlay has none.
     */
    boolean openSettings();

    /**
     * Both values are nullable Floats.
     */
    void setSettingsPosition(Float settingsX, Float settingsY);

    void setOnSettings(kotlin.jvm.functions.Function0<kotlin.Unit> callback);

    /**
     * Sets whether the joystick and the shortcuts swap sides.
     */
    void setSwapped(boolean swapped);

    void setOnResetZoom(kotlin.jvm.functions.Function0<kotlin.Unit> callback);

    /**
     * The callback receives the control id, then x, y and scale.
     */
    void setOnControlLayoutChanged(kotlin.jvm.functions.Function4<? super String, ? super Float, ? super Float, ? super Float, kotlin.Unit> cb);

    void setOnControlLayoutReset(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> cb);

    void setOnShortcut(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback);

    void setOnJoystick(kotlin.jvm.functions.Function3<? super Float, ? super Float, ? super Boolean, kotlin.Unit> callback);

    void setOnSettingsPositionChanged(kotlin.jvm.functions.Function2<? super Float, ? super Float, kotlin.Unit> callback);
}
