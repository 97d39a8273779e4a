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
        ControlsOptions idOrDefaults,
        ControlsState onLayoutReport,
        b3.l_2 allControlIds
    );

    boolean isExpanded();

    /**
     * Both values are nullable Floats.
     */
    void setSettingsPosition(Float settingsX, Float settingsY);

    void setOnSettings(r4.a_2<e4.z_2> callback);

    void setSettingsVisible(boolean visible);

    void setOnResetZoom(r4.a_2<e4.z_2> callback);

    /**
     * The callback receives the control id, then x, y and scale.
     */
    void setOnControlLayoutChanged(r4.r_2<? super String, ? super Float, ? super Float, ? super Float, e4.z_2> cb);

    void setOnControlLayoutReset(r4.l_2<? super String, e4.z_2> cb);

    void setOnShortcut(r4.l_2<? super String, e4.z_2> callback);

    void setOnJoystick(r4.q_2<? super Float, ? super Float, ? super Boolean, e4.z_2> callback);

    void setOnSettingsPositionChanged(r4.p_2<? super Float, ? super Float, e4.z_2> callback);
}
