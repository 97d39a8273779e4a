package app.controls2;

import android.view.View;

/**
 * Contract for the controls panel; callers wire in behaviour through the set methods.
 */
public interface ControlsView {
    View getView();

    void setControlsScale(float scale);

    void setControlPosition(String id, Float x, Float y, float scale);

    void setLocked(boolean locked);

    /**
     * Widths, heights and flags are interleaved, so arguments must follow this declared order
     * exactly.
     */
    void applyLayout(
        int containerWidth,
        boolean hasPendingBounds,
        int containerHeight,
        boolean hasPendingScale,
        int maxItemHeight,
        int defaultScale,
        kotlin.jvm.functions.Function6 idOrDefaults,
        kotlin.jvm.functions.Function0<kotlin.Unit> onLayoutReport,
        kotlin.jvm.functions.Function0<kotlin.Unit> allControlIds
    );

    boolean isExpanded();

    /**
     * Both values are nullable Floats.
     */
    void setSettingsPosition(Float settingsX, Float settingsY);

    void setOnSettings(kotlin.jvm.functions.Function0<kotlin.Unit> callback);

    void setSettingsVisible(boolean visible);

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
