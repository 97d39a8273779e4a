/*
 * Converts between sp and dp through two parallel tables. Both directions call
 * Interpolator.interpolate with the tables in opposite order. It searches the first table for the
 * absolute input, interpolates along the matching segment of the second table, and puts the sign
 * back. Inputs below the first entry are interpolated from the origin, and inputs past the last
 * entry are scaled by the last pair's ratio. equals, hashCode and toString all work on the array
 * contents.
 */
package androidx.compose.ui.unit.fontscaling;

import java.util.Arrays;

/** Converts between sp and dp values using two lookup tables, interpolating linearly between their entries. */
public final class FontScaleConverterTable implements FontScaleConverter {
    /**
     * Must be sorted ascending and pairs index for index with toDpValues, since interpolate relies
     * on binarySearch.
     */
    public final float[] fromSpValues;
    public final float[] toDpValues;

    /** Creates a {@link FontScaleConverterTable} with the given arrays.
     * <p>
     * The two arrays must have an equal and nonzero length.
     */
    public FontScaleConverterTable(float[] fromSpValues, float[] toDpValues) {
        // Equal lengths let one index address both tables. A nonzero length keeps the last-entry
        // lookup in Interpolator in bounds.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        // The arrays are kept by reference, not copied. Changing them later changes conversions,
        // equals and hashCode.
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public float convertDpToSp(float dp) {
        // Same interpolation with the tables swapped, so toDpValues must also be sorted ascending.
        return Interpolator.interpolate(dp, this.toDpValues, this.fromSpValues);
    }

    @Override
    public float convertSpToDp(float sp) {
        // With the same tables, sp 5 falls below the first entry, so it interpolates from the
        // origin to (10, 12) and gives 6.
        return Interpolator.interpolate(sp, this.fromSpValues, this.toDpValues);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof FontScaleConverterTable)) return false;

        float[] otherFrom = ((FontScaleConverterTable) other).fromSpValues;
        float[] otherTo = ((FontScaleConverterTable) other).toDpValues;

        // Arrays.equals on floats treats NaN as equal to NaN and 0.0 as unequal to -0.0.
        return Arrays.equals(this.fromSpValues, otherFrom) && Arrays.equals(toDpValues, otherTo);
    }

    @Override
    public int hashCode() {
        int result = Arrays.hashCode(fromSpValues);
        // Both arrays feed the hash, just as equals compares both, so equal tables give equal
        // hashes.
        result = 31 * result + Arrays.hashCode(toDpValues);
        return result;
    }

    @Override
    public String toString() {
        String fromString = Arrays.toString(this.fromSpValues);
        String toString = Arrays.toString(this.toDpValues);

        return "FontScaleConverter{fromSpValues=" + fromString + ", toDpValues=" + toString + '}';
    }

    public static final class Interpolator {
        /** Piecewise linear interpolation of x over the sorted table tableX, mapped onto tableY.
         * <p>
         * Values beyond the last entry are scaled by the ratio of the last pair.
         */
        public static float interpolate(float x, float[] tableX, float[] tableY) {
            // Working on the magnitude and restoring the sign at the end makes the mapping odd: an
            // input of -x gives the negative of the result for x.
            float absX = Math.abs(x);
            float signum = Math.signum(x);

            // binarySearch needs tableX sorted ascending. An exact hit returns the paired y value
            // with the sign of x.
            int size = Arrays.binarySearch(tableX, absX);
            if (size >= 0) {
                return signum * tableY[size];
            }

            // Turns the negative result into the insertion point, for example -3 becomes 2.
            size = -(size + 1);
            // Past the last entry the last pair's ratio is applied to the signed x. For example,
            // last pair (100, 200) and x = -150 give -300.
            if (size - 1 >= tableX.length - 1) {
                float lastX = tableX[tableX.length - 1];
                float lastY = tableY[tableX.length - 1];
                // Avoids dividing by a zero last entry.
                if (lastX == 0) return 0;
                // Here the signed x is multiplied directly, so the sign carries through without
                // signum.
                return lastY / lastX * x;
            }

            float startX;
            float startY;
            float endX;
            float endY;
            // Below the first entry the segment runs from the origin. For example, first pair (1,
            // 2) and x = 0.5 give 1.
            if (size - 1 == -1) {
                startX = 0f; startY = 0f;
                endX = tableX[0]; endY = tableY[0];
            } else {
                startX = tableX[size - 1];
                startY = tableY[size - 1];
                endX = tableX[size];
                endY = tableY[size];
            }
            // Equal ends would divide by zero, so distX becomes 0. Otherwise, for pairs (10, 12)
            // and (20, 30), x = 15 gives 21.
            float distX = startX == endX ? 0 : (absX - startX) / (endX - startX);
            // Clamping distX to [0, 1] keeps the result between startY and endY.
            return signum * (startY + ((endY - startY) * Math.max(0, Math.min(1, distX))));
        }
    }
}
