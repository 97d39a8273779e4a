package p0;

/**
 * Stand-in for androidx.compose.ui.graphics.drawscope.DrawStyle under its letter name: how a shape or
 * text is painted, filled (p0.Fill) or stroked (p0.Stroke).
 */
public abstract class g_2 {
    g_2() {
    }
}
