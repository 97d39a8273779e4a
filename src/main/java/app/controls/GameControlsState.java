/*
 * Immutable snapshot of the controls overlay. It holds the expand, swap and edit flags, the active
 * shortcut, the control being edited, and one placement for each of three controls. The int and
 * no-argument constructors give the default: expanded, not swapped, no active shortcut, reset zoom
 * hidden, not editing, the joystick as target, default joystick and shortcuts placements, and a
 * settings placement with yRatio 0. copy derives a changed state from an existing one. equals and
 * hashCode cover all nine fields.
 */
package app.controls;

import kotlin.jvm.internal.Intrinsics;
import dataclass.DataClassSupport;

public final class GameControlsState {
    public final boolean expanded;
    public final boolean swapped;
    /**
     * Nullable and null in the default state; equals and hashCode both handle null.
     */
    public final String activeShortcut;
    public final boolean resetZoomVisible;
    /**
     * While this is true, the overlay draws both control bases even when collapsed, and shows the
     * edit bar instead of the normal buttons.
     */
    public final boolean editing;
    /**
     * Never null. The overlay compares it with its targets only when editing is true.
     */
    public final EditingTarget editingTarget;
    public final ControlPlacement joystick;
    public final ControlPlacement shortcuts;
    public final ControlPlacement settings;

    public GameControlsState() {
        this(0);
    }

    public GameControlsState(int i) {
        // Only the settings placement differs from the defaults: its yRatio is 0 instead of null,
        // with xRatio null and scale 1.
        this(true, false, null, false, false, EditingTarget.JOYSTICK, new ControlPlacement(0), new ControlPlacement(0), new ControlPlacement(null, Float.valueOf(0.0f), 1.0f));
    }

    /**
     * The checks throw if editingTarget or any placement is null; activeShortcut may be null.
     */
    public GameControlsState(boolean z, boolean z2, String str, boolean z3, boolean z4, EditingTarget editingTarget, ControlPlacement controlPlacement, ControlPlacement controlPlacement2, ControlPlacement controlPlacement3) {
        Intrinsics.checkNotNullParameter(editingTarget, "editingTarget");
        Intrinsics.checkNotNullParameter(controlPlacement, "joystick");
        Intrinsics.checkNotNullParameter(controlPlacement2, "shortcuts");
        Intrinsics.checkNotNullParameter(controlPlacement3, "settings");
        this.expanded = z;
        this.swapped = z2;
        this.activeShortcut = str;
        this.resetZoomVisible = z3;
        this.editing = z4;
        this.editingTarget = editingTarget;
        this.joystick = controlPlacement;
        this.shortcuts = controlPlacement2;
        this.settings = controlPlacement3;
    }

    /**
     * Each mask bit keeps one field from the source: 1 expanded, 2 swapped, 4 activeShortcut, 8
     * resetZoomVisible, 16 editing, 32 editingTarget, 64 joystick, 128 shortcuts, 256 settings.
     * For example, mask 511 minus 16, which is 495, replaces only editing.
     */
    public static GameControlsState copy(GameControlsState gameControlsState, boolean z, boolean z2, String str, boolean z3, boolean z4, EditingTarget editingTarget, ControlPlacement controlPlacement, ControlPlacement controlPlacement2, ControlPlacement controlPlacement3, int i) {
        if ((i & 1) != 0) {
            z = gameControlsState.expanded;
        }
        if ((i & 2) != 0) {
            z2 = gameControlsState.swapped;
        }
        if ((i & 4) != 0) {
            str = gameControlsState.activeShortcut;
        }
        if ((i & 8) != 0) {
            z3 = gameControlsState.resetZoomVisible;
        }
        if ((i & 16) != 0) {
            z4 = gameControlsState.editing;
        }
        if ((i & 32) != 0) {
            editingTarget = gameControlsState.editingTarget;
        }
        if ((i & 64) != 0) {
            controlPlacement = gameControlsState.joystick;
        }
        if ((i & 128) != 0) {
            controlPlacement2 = gameControlsState.shortcuts;
        }
        if ((i & 256) != 0) {
            controlPlacement3 = gameControlsState.settings;
        }
        gameControlsState.getClass();
        // These checks run after the mask is applied, so a null that the mask does not replace
        // still throws.
        Intrinsics.checkNotNullParameter(editingTarget, "editingTarget");
        Intrinsics.checkNotNullParameter(controlPlacement, "joystick");
        Intrinsics.checkNotNullParameter(controlPlacement2, "shortcuts");
        Intrinsics.checkNotNullParameter(controlPlacement3, "settings");
        return new GameControlsState(z, z2, str, z3, z4, editingTarget, controlPlacement, controlPlacement2, controlPlacement3);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GameControlsState)) {
            return false;
        }
        GameControlsState gameControlsState = (GameControlsState) object;
        if (this.expanded != gameControlsState.expanded || this.swapped != gameControlsState.swapped || !Intrinsics.areEqual(this.activeShortcut, gameControlsState.activeShortcut) || this.resetZoomVisible != gameControlsState.resetZoomVisible || this.editing != gameControlsState.editing || this.editingTarget != gameControlsState.editingTarget || !Intrinsics.areEqual(this.joystick, gameControlsState.joystick) || !Intrinsics.areEqual(this.shortcuts, gameControlsState.shortcuts) || !Intrinsics.areEqual(this.settings, gameControlsState.settings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iBool = DataClassSupport.mixBoolean(Boolean.hashCode(this.expanded) * 31, 31, this.swapped);
        String str = this.activeShortcut;
        int mixed = DataClassSupport.mixBoolean(DataClassSupport.mixBoolean((iBool + (str == null ? 0 : str.hashCode())) * 31, 31, this.resetZoomVisible), 31, this.editing);
        // The fields are combined in declaration order with factor 31, and a null activeShortcut
        // adds 0, so equal states hash alike.
        return this.settings.hashCode() + ((this.shortcuts.hashCode() + ((this.joystick.hashCode() + ((this.editingTarget.hashCode() + mixed) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "GameControlsState(expanded=" + this.expanded + ", swapped=" + this.swapped + ", activeShortcut=" + this.activeShortcut + ", resetZoomVisible=" + this.resetZoomVisible + ", editing=" + this.editing + ", editingTarget=" + this.editingTarget + ", joystick=" + this.joystick + ", shortcuts=" + this.shortcuts + ", settings=" + this.settings + ")";
    }
}
