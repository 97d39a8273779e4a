package app.controls;

public final class OffsetFunction implements r4.l_2 {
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
    public final Object p(Object density) {
        // Rounds both offsets to whole pixels and packs them into one value
        long offset = a2.h_2.b(u4.a_2.a(offsetX), u4.a_2.a(offsetY));
        return new s1.j_2(offset);
    }
}
