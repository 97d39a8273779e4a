package p0;

/**
 * Stand-in for androidx.compose.ui.graphics.drawscope.Stroke: painting the outline, width wide, with
 * the miter limit, the cap (0 butt, 1 round, 2 square) and the join (0 miter, 1 round, 2 bevel).
 */
public final class Stroke extends g_2 {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    /**
     * Has no pathEffect, unlike Compose's Stroke, which takes one.
     */
    public Stroke(float width, float miter, int cap, int join) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
    }
}
