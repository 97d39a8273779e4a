/*
 * Immutable record of one named control's rectangle and visibility, sent through the region
 * callbacks. GameControlsOverlay reports each hidden control with all four edges at 0 and visible
 * false. It reports the edit shield as the full box. equals compares every field, with floats
 * compared by Float.compare, and hashCode folds them in the same order.
 */
package app.controls;

import dataclass.DataClassSupport;

import kotlin.jvm.internal.Intrinsics;

public final class ControlRegion {
    /**
     * The overlay uses keys such as joystick, shortcuts, editShield, editBar, resetZoom and
     * collapse. hashCode dereferences the key, so it must not be null.
     */
    public final String key;
    public final float left;
    public final float top;
    /**
     * These are edges, not sizes: the overlay passes the box width as right and the box height as
     * bottom for the edit shield.
     */
    public final float right;
    public final float bottom;
    public final boolean visible;

    public ControlRegion(String str, float f, float f2, float f3, float f4, boolean z) {
        this.key = str;
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
        this.visible = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ControlRegion)) {
            return false;
        }
        ControlRegion controlRegion = (ControlRegion) obj;
        if (Intrinsics.areEqual(this.key, controlRegion.key) && Float.compare(this.left, controlRegion.left) == 0 && Float.compare(this.top, controlRegion.top) == 0 && Float.compare(this.right, controlRegion.right) == 0 && Float.compare(this.bottom, controlRegion.bottom) == 0 && this.visible == controlRegion.visible) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.visible) + DataClassSupport.mixFloat(DataClassSupport.mixFloat(DataClassSupport.mixFloat(DataClassSupport.mixFloat(this.key.hashCode() * 31, 31, this.left), 31, this.top), 31, this.right), 31, this.bottom);
    }

    @Override
    public final String toString() {
        return "ControlRegion(key=" + this.key + ", left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ", visible=" + this.visible + ")";
    }
}
