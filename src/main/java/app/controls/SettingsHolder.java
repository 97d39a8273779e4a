/*
 * Keeps the game settings and a panel-open flag in two holders. Every settings value passes
 * through Sanitizer.sanitize before it is stored. Construction sanitizes the initial state without
 * reporting it. updateState, and so setSettings, sanitizes, stores and then reports to
 * onSettingsChanged. The three Function0 actions are only stored here.
 */
package app.controls;

import androidx.compose.ui.platform.d2_2;
import v.k1_2;
import v.x2_2;

import java.util.Set;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class SettingsHolder {
    /**
     * Allowed values for Sanitizer: renderFps must be in fpsOptions, idleFps in
     * sensitivityOptions, and hudPreviewDelayMs in sizeOptions.
     */
    public static final Set<Integer> fpsOptions = SetsKt.setOf(new Integer[]{20, 30, 45, 60});
    public static final Set<Integer> sensitivityOptions = SetsKt.setOf(new Integer[]{1, 5, 10, 15});
    public static final Set<Integer> sizeOptions = SetsKt.setOf(new Integer[]{250, 350, 500});
    public final Function1<GameSettingsState, Unit> onSettingsChanged;
    public final Function0<Unit> onEditControls;
    public final Function0<Unit> onRefreshGame;
    public final Function0<Unit> onExitGame;
    public final k1_2 state;
    /**
     * Starts false and is written through setEditing and setMenuVisible. It is never read in this
     * class.
     */
    public final k1_2 editing;

    public SettingsHolder(GameSettingsState initialState, Function1<? super GameSettingsState, Unit> onSettingsChanged, Function0<Unit> onEditControls, Function0<Unit> onRefreshGame, Function0<Unit> onExitGame) {
        k1_2 mutableStateOf;
        Intrinsics.checkNotNullParameter(initialState, "initialState");
        Intrinsics.checkNotNullParameter(onSettingsChanged, "onSettingsChanged");
        Intrinsics.checkNotNullParameter(onEditControls, "onEditControls");
        Intrinsics.checkNotNullParameter(onRefreshGame, "onRefreshGame");
        Intrinsics.checkNotNullParameter(onExitGame, "onExitGame");
        this.onSettingsChanged = (Function1<GameSettingsState, Unit>) onSettingsChanged;
        this.onEditControls = onEditControls;
        this.onRefreshGame = onRefreshGame;
        this.onExitGame = onExitGame;

        GameSettingsState sanitized = SettingsHolder.Sanitizer.sanitize(initialState);
        x2_2 structuralEqualityPolicy = x2_2.a;
        mutableStateOf = d2_2.B(sanitized, structuralEqualityPolicy);
        this.state = mutableStateOf;
        mutableStateOf = d2_2.B(Boolean.FALSE, structuralEqualityPolicy);
        this.editing = mutableStateOf;
    }

    public final GameSettingsState getState() {
        return (GameSettingsState) this.state.getValue();
    }

    public final void setEditing(boolean value) {
        Boolean value2 = Boolean.valueOf(value);
        this.editing.setValue(value2);
    }

    public final void updateState(GameSettingsState value) {
        GameSettingsState sanitized = SettingsHolder.Sanitizer.sanitize(value);
        this.state.setValue(sanitized);
        // Reports getState() rather than value, so the listener sees the sanitized settings. If
        // the listener throws, the new state stays stored.
        this.onSettingsChanged.invoke(this.getState());
    }

    /** The settings, as getState gives them. */
    public final GameSettingsState getSettings() {
        return getState();
    }

    /** Stores and reports changed settings, as updateState does. */
    public final void setSettings(GameSettingsState value) {
        updateState(value);
    }

    /** Opens or closes the settings panel, as setEditing does. */
    public final void setMenuVisible(boolean visible) {
        setEditing(visible);
    }

    public SettingsHolder() {
        // Starts from GameSettingsState(0). A MessageFormatter(3) serves as the listener, and a
        // NoOpAction fills each of the three actions.
        this(new GameSettingsState(0), new MessageFormatter(3), new NoOpAction(), new NoOpAction(), new NoOpAction());
    }

    public static final class Sanitizer {
        // Clamps the sensitivity and replaces values outside the option sets with their defaults.
        public static final GameSettingsState sanitize(GameSettingsState value) {
            Intrinsics.checkNotNullParameter(value, "value");

            // Sensitivity is clamped to 1..10, so 15 becomes 10 and 0 becomes 1.
            int clampedSensitivity = RangesKt.coerceIn(value.sensitivity, 1, 10);

            int renderFps = value.renderFps;
            // A value outside its set falls back to a default. For example, renderFps 50 becomes
            // 30 and idleFps 7 becomes 1.
            int renderFpsValue = SettingsHolder.fpsOptions.contains(renderFps) ? renderFps : 30;

            int idleFps = value.idleFps;
            int idleFpsValue = SettingsHolder.sensitivityOptions.contains(idleFps) ? idleFps : 1;

            Integer hudDelayMs = value.hudPreviewDelayMs;
            Integer hudDelayValue;
            // A null delay stays null. A delay outside sizeOptions, such as 300, becomes 350.
            if (hudDelayMs != null) {
                hudDelayValue = SettingsHolder.sizeOptions.contains(hudDelayMs) ? hudDelayMs : Integer.valueOf(350);
            } else {
                hudDelayValue = null;
            }

            // Copy mask 10 sets bits 1 and 3, so the two false placeholders are skipped. The
            // first, third, fifth and sixth arguments are applied.
            return GameSettingsState.copy(value, clampedSensitivity, false, renderFpsValue, false, idleFpsValue, hudDelayValue, 10);
        }
    }
}
