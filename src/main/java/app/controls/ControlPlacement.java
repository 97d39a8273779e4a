/*
 * Immutable value for where a control sits and how large it is: nullable x and y ratios plus a
 * scale. The no-argument and int constructors both give null ratios and scale 1. copy builds a new
 * instance and keeps fields from the source as selected by a mask. equals, hashCode and toString
 * cover all three fields.
 */
package app.controls;

import kotlin.jvm.internal.Intrinsics;

public final class ControlPlacement {
    /**
     * Null means no ratio is set. ControlDragGesture stores values clamped to the range 0 to 1.
     */
    public final Float xRatio;
    public final Float yRatio;
    public final float scale;

    public ControlPlacement() {
        this(0);
    }

    /**
     * The int argument is ignored.
     */
    public ControlPlacement(int i) {
        this(null, null, 1.0f);
    }

    /**
     * Mask bits 1, 2 and 4 keep xRatio, yRatio and scale from the source. For example, mask 4 with
     * new ratios keeps the old scale.
     */
    public static ControlPlacement copy(ControlPlacement controlPlacement, Float f, Float f2, float f3, int i) {
        if ((i & 1) != 0) {
            f = controlPlacement.xRatio;
        }
        if ((i & 2) != 0) {
            f2 = controlPlacement.yRatio;
        }
        if ((i & 4) != 0) {
            f3 = controlPlacement.scale;
        }
        controlPlacement.getClass();
        return new ControlPlacement(f, f2, f3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ControlPlacement)) {
            return false;
        }
        ControlPlacement controlPlacement = (ControlPlacement) obj;
        // Float.compare treats NaN as equal to itself and treats 0.0 and -0.0 as different, unlike
        // ==.
        if (Intrinsics.areEqual(this.xRatio, controlPlacement.xRatio) && Intrinsics.areEqual(this.yRatio, controlPlacement.yRatio) && Float.compare(this.scale, controlPlacement.scale) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Float f = this.xRatio;
        int i = 0;
        int hashCode = (f == null ? 0 : f.hashCode()) * 31;
        Float f2 = this.yRatio;
        if (f2 != null) {
            i = f2.hashCode();
        }
        return Float.hashCode(this.scale) + ((hashCode + i) * 31);
    }

    @Override
    public final String toString() {
        return "ControlPlacement(xRatio=" + this.xRatio + ", yRatio=" + this.yRatio + ", scale=" + this.scale + ")";
    }

    public ControlPlacement(Float f, Float f2, float f3) {
        this.xRatio = f;
        this.yRatio = f2;
        this.scale = f3;
    }
}
