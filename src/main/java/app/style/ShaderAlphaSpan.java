package app.style;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.compose.ui.platform.d2_2;

import m0.f_2;

import n0.j0_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.math.MathKt;

import v.c0_2;
import v.k1_2;
import v.o2_2;
import v.x2_2;

import kotlin.ranges.RangesKt;

/**
 * Applies a brush shader and an optional alpha to text.
 */
public final class ShaderAlphaSpan extends CharacterStyle implements UpdateAppearance {
    public final float alpha;
    public final k1_2 color;
    public final j0_2 source;
    public final c0_2 shader;

    public ShaderAlphaSpan(j0_2 brush, float alpha) {
        this.source = brush;
        this.alpha = alpha;
        // The state starts at f_2.c, so the provider returns null until some other value is
        // stored.
        this.color = d2_2.B(new f_2(f_2.c), x2_2.a);
        // Yields the source's shader only once the state holds a usable value, else null
        final class ShaderProvider extends Lambda implements Function0 {
            public ShaderProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ShaderAlphaSpan span = ShaderAlphaSpan.this;
                if (((f_2) span.color.getValue()).a != f_2.c) {
                    o2_2 state = span.color;
                    if (!f_2.d(((f_2) state.getValue()).a)) {
                        return span.source.b();
                    }
                }
                return null;
            }
        }
        // The shader is read through this provider on every draw.
        this.shader = d2_2.q(new ShaderProvider());
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // A NaN alpha leaves the paint's alpha as it is. Otherwise the value is clamped to 0..1
        // and scaled. For example, 0.5 gives 127.5 before roundToInt turns it into an int, and 1.7
        // clamps to 1 and gives 255.
        if (!Float.isNaN(this.alpha)) {
            textPaint.setAlpha(MathKt.roundToInt(RangesKt.coerceIn(this.alpha, 0.0f, 1.0f) * 255));
        }
        // A null shader clears any shader already on the paint.
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
