package app.controls;

public final class OffsetFunction implements kotlin.jvm.functions.Function1 {
    public final float offsetX;
    public final float offsetY;

    public OffsetFunction(float offsetX, float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    /**
     * The density argument is ignored, and the result depends only on the offsets given at
     * construction.
     */
    @Override
    public final Object invoke(Object density) {
        // Rounds both offsets to whole pixels and packs them into one value
        long offset = a2.h_2.b(kotlin.math.MathKt.roundToInt(offsetX), kotlin.math.MathKt.roundToInt(offsetY));
        return new s1.j_2(offset);
    }
}
