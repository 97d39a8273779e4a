/*
 * Immutable game settings record: input sensitivity, a swap flag, render and idle frame rates, a
 * dynamic frame-rate switch, and an optional HUD preview delay. The int and no-argument
 * constructors give sensitivity 5, not swapped, render fps 30, dynamic fps on, idle fps 1, and no
 * delay. copy replaces the fields selected by a bit mask, and equals, hashCode and toString cover
 * all six fields.
 */
package app.controls;

import kotlin.jvm.internal.Intrinsics;
import dataclass.DataClassSupport;

public final class GameSettingsState {
    public final int sensitivity;
    public final boolean swapped;
    public final int renderFps;
    public final boolean dynamicFps;
    public final int idleFps;
    /**
     * Nullable and null in the default; equals compares it through Intrinsics.areEqual.
     */
    public final Integer hudPreviewDelayMs;

    public GameSettingsState() {
        this(0);
    }

    /**
     * The int argument is ignored.
     */
    public GameSettingsState(int i) {
        this(5, false, 30, true, 1, null);
    }

    public GameSettingsState(int i, boolean z, int i2, boolean z2, int i3, Integer num) {
        this.sensitivity = i;
        this.swapped = z;
        this.renderFps = i2;
        this.dynamicFps = z2;
        this.idleFps = i3;
        this.hudPreviewDelayMs = num;
    }

    /**
     * Mask bits 1, 2, 4, 8, 16 and 32 keep sensitivity, swapped, renderFps, dynamicFps, idleFps
     * and hudPreviewDelayMs. For example, mask 63 minus 4, which is 59, changes only renderFps.
     */
    public static GameSettingsState copy(GameSettingsState gameSettingsState, int i, boolean z, int i2, boolean z2, int i3, Integer num, int i4) {
        if ((i4 & 1) != 0) {
            i = gameSettingsState.sensitivity;
        }
        if ((i4 & 2) != 0) {
            z = gameSettingsState.swapped;
        }
        if ((i4 & 4) != 0) {
            i2 = gameSettingsState.renderFps;
        }
        if ((i4 & 8) != 0) {
            z2 = gameSettingsState.dynamicFps;
        }
        if ((i4 & 16) != 0) {
            i3 = gameSettingsState.idleFps;
        }
        if ((i4 & 32) != 0) {
            num = gameSettingsState.hudPreviewDelayMs;
        }
        gameSettingsState.getClass();
        return new GameSettingsState(i, z, i2, z2, i3, num);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameSettingsState)) {
            return false;
        }
        GameSettingsState gameSettingsState = (GameSettingsState) obj;
        if (this.sensitivity == gameSettingsState.sensitivity && this.swapped == gameSettingsState.swapped && this.renderFps == gameSettingsState.renderFps && this.dynamicFps == gameSettingsState.dynamicFps && this.idleFps == gameSettingsState.idleFps && Intrinsics.areEqual(this.hudPreviewDelayMs, gameSettingsState.hudPreviewDelayMs)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int a = DataClassSupport.mixBoolean(Integer.hashCode(this.sensitivity) * 31, 31, this.swapped);
        int a2 = DataClassSupport.mixBoolean(DataClassSupport.mixInt(a, 31, this.renderFps), 31, this.dynamicFps);
        Integer num = this.hudPreviewDelayMs;
        // A null delay adds 0, and it is added last without a factor of 31.
        return DataClassSupport.mixInt(a2, 31, this.idleFps) + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "GameSettingsState(sensitivity=" + this.sensitivity + ", swapped=" + this.swapped + ", renderFps=" + this.renderFps + ", dynamicFps=" + this.dynamicFps + ", idleFps=" + this.idleFps + ", hudPreviewDelayMs=" + this.hudPreviewDelayMs + ")";
    }
}
