// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (also shapes.RoundedShape and
// shapes.CornerShape for the Java callers); kept as a value, as nothing is drawn.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class RoundedCornerShape(val size: Dp) : Shape, shapes.RoundedShape, shapes.CornerShape
