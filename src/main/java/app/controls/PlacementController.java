/*
 * Holds the controls layout in one GameControlsState kept in stateHolder. Each write goes through
 * setState and replaces the whole state with a copy in which only chosen fields change. Placements
 * pass through clampScale before they are stored. setPlacement and setEditingScale then report to
 * onPlacementChanged, applyPlacement and updatePlacement store without reporting, and
 * resetEditingTarget reports to onPlacementReset. setEditMode can mirror both placements
 * horizontally when the swap flag changes.
 */
package app.controls;

import androidx.compose.ui.platform.d2_2;
import app.login.UiCallback;
import controls.ControlPlacementListener;
import controls.ResetListener;
import v.k1_2;
import v.x2_2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class PlacementController {
    /**
     * Receives the clamped placement from setPlacement, and so from setEditingScale. When
     * preserveScale is true, setEditMode also reports both targets to it.
     */
    public final Function2<EditingTarget, ControlPlacement, Unit> onPlacementChanged;
    public final Function1<EditingTarget, Unit> onPlacementReset;
    public final Function1<ControlPlacement, Unit> onSettingsPlacementChanged;
    /**
     * The only place the layout state lives. It is read through getState and written only through
     * setState.
     */
    public final k1_2 stateHolder;

    // Bits 2, 4 and 8 of mask replace the matching callback with its default.
    public PlacementController(ControlPlacementListener controlPlacementListener, ResetListener resetListener, UiCallback onCreditSettingsChange, int mask) {
        Function2 onPlacementChanged;
        Function1 onPlacementReset;
        Function1 onSettingsPlacementChanged;
        GameControlsState initialState;
        k1_2 mutableStateOf;

        initialState = new GameControlsState(0);
        onPlacementChanged = controlPlacementListener;

        if ((mask & 2) != 0) {
            onPlacementChanged = new NoOpEditCallback();
        }

        onPlacementReset = resetListener;
        if ((mask & 4) != 0) {
            onPlacementReset = new EntryKeyMapper(0);
        }

        onSettingsPlacementChanged = onCreditSettingsChange;
        if ((mask & 8) != 0) {
            onSettingsPlacementChanged = new ConfigFunction1(0);
        }

        // These checks run after the mask substitution. A null listener passes only when its mask
        // bit is set; otherwise construction throws.
        Intrinsics.checkNotNullParameter(onPlacementChanged, "onPlacementChanged");
        Intrinsics.checkNotNullParameter(onPlacementReset, "onPlacementReset");
        Intrinsics.checkNotNullParameter(onSettingsPlacementChanged, "onSettingsPlacementChanged");
        this.onPlacementChanged = onPlacementChanged;
        this.onPlacementReset = onPlacementReset;
        this.onSettingsPlacementChanged = onSettingsPlacementChanged;
        x2_2 structuralEqualityPolicy = x2_2.a;
        mutableStateOf = d2_2.B(initialState, structuralEqualityPolicy);
        this.stateHolder = mutableStateOf;
    }

    /**
     * Clamps all three fields, not only scale. xRatio and yRatio go into 0..1 with null kept, and
     * scale goes into 0.7..1.4. For example, (1.3, null, 2.0) becomes (1.0, null, 1.4), and a
     * scale of 0.5 becomes 0.7.
     */
    public static ControlPlacement clampScale(ControlPlacement value) {
        Float xRatio = value.xRatio;
        Float clampedX = xRatio != null ? Float.valueOf(RangesKt.coerceIn(xRatio.floatValue(), 0.0F, 1.0F)) : null;

        Float yRatio = value.yRatio;
        Float clampedY = yRatio != null ? Float.valueOf(RangesKt.coerceIn(yRatio.floatValue(), 0.0F, 1.0F)) : null;

        float clampedScale = RangesKt.coerceIn(value.scale, 0.7F, 1.4F);
        return new ControlPlacement(clampedX, clampedY, clampedScale);
    }

    /**
     * When condition is true, xRatio becomes 1 - xRatio: 0.2 becomes 0.8, and null stays null.
     * Copy mask 6 leaves only bit 0 clear, so only xRatio changes and yRatio and scale carry over.
     * When condition is false, the placement is returned as given.
     */
    public static final ControlPlacement invertScale(boolean condition, ControlPlacement value) {
        if (condition) {
            Float xRatio = value.xRatio;
            xRatio = xRatio != null ? Float.valueOf((1f - xRatio)) : null;
            int mask = 6;
            value = ControlPlacement.copy(value, xRatio, null, 0f, mask);
        }
        return value;
    }

    public final GameControlsState getState() {
        GameControlsState state;
        state = (GameControlsState) this.stateHolder.getValue();
        return state;
    }

    /**
     * Ordinal 0 maps to the joystick placement and ordinal 1 to the shortcuts placement. Any other
     * ordinal throws NoWhenBranchMatchedException, and a null target fails the check.
     */
    public final ControlPlacement getPlacement(EditingTarget target) {
        Intrinsics.checkNotNullParameter(target, "target");
        ControlPlacement shortcuts;
        switch (target.ordinal()) {
            case 0:
                shortcuts = getState().joystick;
                break;
            case 1:
                shortcuts = getState().shortcuts;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return shortcuts;
    }

    /**
     * Stores the same way as setPlacement but tells no listener. Mask 447 leaves only bit 6 clear,
     * matching the seventh argument (joystick). Mask 383 leaves only bit 7 clear, matching the
     * eighth (shortcuts).
     */
    public final void applyPlacement(EditingTarget target, ControlPlacement value) {
        GameControlsState state;
        ControlPlacement placement = PlacementController.clampScale(value);
        switch (target.ordinal()) {
            case 0:
                state = getState();
                setState(GameControlsState.copy(state, false, false, null, false, false, null, placement, null, null, 447));
                break;
            case 1:
                state = getState();
                setState(GameControlsState.copy(state, false, false, null, false, false, null, null, placement, null, 383));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Does nothing unless editing is set. Otherwise it stores target as the sixth copy argument
     * (479 leaves only bit 5 clear) and touches no placement and no listener.
     */
    public final void resetPlacement(EditingTarget target) {
        GameControlsState state;
        if (getState().editing) {
            state = getState();
            setState(GameControlsState.copy(state, false, false, null, false, false, target, null, null, null, 479));
        }
    }

    public final void setState(GameControlsState state) {
        this.stateHolder.setValue(state);
    }

    /**
     * Returns early when swapped already matches, so repeated calls never mirror twice. Otherwise
     * it stores the new flag and both placements in one copy: mask 317 clears bits 1, 6 and 7. The
     * placements are mirrored only if preserveScale is true.
     */
    public final void setEditMode(boolean swapped, boolean preserveScale) {
        GameControlsState state;
        if (getState().swapped == swapped) {
            return;
        }
        state = getState();
        setState(GameControlsState.copy(state, false, swapped, null, false, false, null, invertScale(preserveScale, getState().joystick), invertScale(preserveScale, getState().shortcuts), null, 317));
        // The reports read back from getState after setState, so listeners get the mirrored
        // placements. With preserveScale false, the placements stay as they were and nothing is
        // reported.
        if (preserveScale) {
            EditingTarget target = EditingTarget.JOYSTICK;
            ControlPlacement joystick = getState().joystick;
            Function2<EditingTarget, ControlPlacement, Unit> onPlacementChanged = this.onPlacementChanged;

            onPlacementChanged.invoke(target, joystick);

            onPlacementChanged.invoke(EditingTarget.SHORTCUTS, getState().shortcuts);
        }
    }

    /**
     * Stores the clamped placement before reporting it, so a listener that reads getState sees the
     * new value. The listener gets the clamped value, not the argument.
     */
    public final void setPlacement(EditingTarget target, ControlPlacement value) {
        GameControlsState state;
        Intrinsics.checkNotNullParameter(target, "target");
        ControlPlacement placement = PlacementController.clampScale(value);
        switch (target.ordinal()) {
            case 0:
                state = getState();
                setState(GameControlsState.copy(state, false, false, null, false, false, null, placement, null, null, 447));
                break;
            case 1:
                state = getState();
                setState(GameControlsState.copy(state, false, false, null, false, false, null, null, placement, null, 383));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        onPlacementChanged.invoke(target, placement);
    }

    /**
     * Mask 15 sets bits 2, 4 and 8, so all three default callbacks replace the nulls before the
     * checks.
     */
    public PlacementController() {
        this(null, null, null, 15);
    }

    /** The placement of target, as getPlacement gives it. */
    public final ControlPlacement placement(EditingTarget target) {
        return getPlacement(target);
    }

    /** The placement of target, as getPlacement gives it. */
    public final ControlPlacement placementOf(EditingTarget target) {
        return getPlacement(target);
    }

    /** Makes target the control the layout editor works on, as resetPlacement does. */
    public final void selectTarget(EditingTarget target) {
        resetPlacement(target);
    }

    /** Restores a saved placement without reporting it, as applyPlacement does. */
    public final void updatePlacement(EditingTarget target, ControlPlacement value) {
        applyPlacement(target, value);
    }

    /** The edit bar's slider: gives the control being edited a new scale, reported like a drag. */
    public final void setEditingScale(float scale) {
        // Copy mask 3 leaves only bit 2 clear, so only scale changes and the position is kept.
        // setPlacement then clamps, so a slider value of 2.0 is stored and reported as 1.4.
        EditingTarget target = getState().editingTarget;
        setPlacement(target, ControlPlacement.copy(getPlacement(target), null, null, scale, 3));
    }

    /** The edit bar's reset: puts the control being edited back in its default place and size. */
    public final void resetEditingTarget() {
        EditingTarget target = getState().editingTarget;
        // The default placement is clamped and stored first. Only then is onPlacementReset told,
        // and onPlacementChanged is not called.
        applyPlacement(target, new ControlPlacement(0));
        onPlacementReset.invoke(target);
    }

    /** The edit bar's done: leaves the layout editor; every change was reported as it was made. */
    public final void finishEditMode() {
        // Mask 495 leaves only bit 4 clear, so only the fifth copy argument, false, is applied.
        // Placements and editingTarget carry over.
        setState(GameControlsState.copy(getState(), false, false, null, false, false, null, null, null, null, 495));
    }
}
