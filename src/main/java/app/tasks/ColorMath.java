/*
 * Static helpers build short strings from a text plus numbers, and a(d) converts one sRGB-encoded
 * channel value to linear light, working on the magnitude of d and restoring its sign at the end.
 */
package app.tasks;

import o0.i_2;

public final class ColorMath implements i_2 {

    public static String concat(String str, long value) {
        StringBuilder builder = new StringBuilder(str);
        builder.append(value);
        return builder.toString();
    }

    public static String appendIntAndChar(StringBuilder builder, int i, char c) {
        builder.append(i);
        builder.append(c);
        return builder.toString();
    }

    public static StringBuilder checkedBuilder(String str, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, name);
        return new StringBuilder();
    }

    // sRGB decoding to linear light, mirrored for negative input
    @Override
    public final double a(double d) {
        double magnitude;
        if (d < 0.0d) {
            magnitude = -d;
        } else {
            magnitude = d;
        }
        // Above the 0.04045 threshold the power curve applies, so 0.5 gives
        // (0.5*0.9479+0.0521)^2.4 ≈ 0.214; below it the value is only scaled by 1/12.92.
        if (magnitude >= 0.04045d) {
            magnitude = Math.pow(0.9478672985781991d * magnitude + 0.05213270142180095d, 2.4d);
        } else {
            magnitude *= 0.07739938080495357d;
        }
        return Math.copySign(magnitude, d);
    }
}
