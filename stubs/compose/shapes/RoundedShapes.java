package shapes;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.unit.Dp;

/** Stand-in for the RoundedCornerShape(Dp) factory under the invented name shapes.RoundedShapes. */
public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static RoundedCornerShape rounded(float dp) {
        return new RoundedCornerShape(new Dp(dp));
    }
}
