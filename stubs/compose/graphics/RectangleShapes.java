package graphics;

import androidx.compose.ui.graphics.RectangleShape;

/** Stand-in for androidx.compose.ui.graphics.RectangleShape under the invented name graphics.RectangleShapes. */
public final class RectangleShapes {
    public static final RectangleShape rectangle = RectangleShape.INSTANCE;

    private RectangleShapes() {
    }
}
