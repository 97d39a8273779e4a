/*
 * Applies a drawing style to text paint as a span. Fill switches the paint to fill mode. Stroke
 * switches it to stroke mode and copies the width, miter limit, join and cap. Any other style
 * value leaves the paint untouched.
 */
package app.style;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import a4.b_2;
import a5.a_2;

import p0.Fill;
import p0.Stroke;
import p0.g_2;

import kotlin.jvm.internal.Intrinsics;

public final class DrawStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final g_2 style;

    public DrawStyleSpan(g_2 style) {
        this.style = style;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // A null paint is ignored.
        if (textPaint != null) {
            g_2 drawStyle = this.style;
            if (Intrinsics.areEqual(drawStyle, Fill.INSTANCE)) {
                textPaint.setStyle(Paint.Style.FILL);
            } else if (drawStyle instanceof Stroke) {
                textPaint.setStyle(Paint.Style.STROKE);
                Stroke stroke = (Stroke) drawStyle;
                textPaint.setStrokeWidth(stroke.width);
                textPaint.setStrokeMiter(stroke.miter);
                int join = stroke.join;
                Paint.Join strokeJoin = Paint.Join.MITER;
                // Join codes that a_2.i matches against 0, 1 and 2 become MITER, ROUND and BEVEL,
                // and any other code keeps the MITER default set just above.
                if (a_2.i(join, 0)) {
                    strokeJoin = Paint.Join.MITER;
                } else if (a_2.i(join, 1)) {
                    strokeJoin = Paint.Join.ROUND;
                } else if (a_2.i(join, 2)) {
                    strokeJoin = Paint.Join.BEVEL;
                }
                textPaint.setStrokeJoin(strokeJoin);
                int cap = stroke.cap;
                Paint.Cap strokeCap = Paint.Cap.BUTT;
                // Caps follow the same pattern through b_2.g: 0, 1 and 2 give BUTT, ROUND and
                // SQUARE, and other codes keep BUTT.
                if (b_2.g(cap, 0)) {
                    strokeCap = Paint.Cap.BUTT;
                } else if (b_2.g(cap, 1)) {
                    strokeCap = Paint.Cap.ROUND;
                } else if (b_2.g(cap, 2)) {
                    strokeCap = Paint.Cap.SQUARE;
                }
                textPaint.setStrokeCap(strokeCap);
                // Clears any path effect left on the paint, so the stroke is drawn solid.
                textPaint.setPathEffect(null);
            }
        }
    }
}
