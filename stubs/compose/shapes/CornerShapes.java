package shapes;

import androidx.compose.foundation.shape.RoundedCornerShape;

/** Stand-in for the RoundedCornerShape(Dp) factory under the invented name shapes.CornerShapes. */
public final class CornerShapes {
    private CornerShapes() {
    }

    public static RoundedCornerShape rounded(float dp) {
        return RoundedShapes.rounded(dp);
    }
}
