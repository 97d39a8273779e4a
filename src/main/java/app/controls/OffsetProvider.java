package app.controls;

public final class OffsetProvider implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final float offsetX;
    public final float offsetY;

    public OffsetProvider(float offsetX, float offsetY, int kind) {
        this.kind = kind;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object obj) {
        long packed;
        s1.c_2 density = (s1.c_2) obj;

        // Every kind gives the same result. offsetX and offsetY are each rounded to an int and
        // combined into one long wrapped in s1.j_2.
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(density, "$this$offset");
                packed = a2.h_2.b(kotlin.math.MathKt.roundToInt(this.offsetX), kotlin.math.MathKt.roundToInt(this.offsetY));
                return new s1.j_2(packed);
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(density, "$this$offset");
                packed = a2.h_2.b(kotlin.math.MathKt.roundToInt(this.offsetX), kotlin.math.MathKt.roundToInt(this.offsetY));
                return new s1.j_2(packed);
        }
    }
}
