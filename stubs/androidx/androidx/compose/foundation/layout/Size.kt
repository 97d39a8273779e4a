// Stand-in for Compose foundation's size modifiers (width, height, size, widthIn, defaultMinSize,
// fillMax*), layout elements of the stand-in's plain layout.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.node.LayoutElement
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

/** Bounds in dp (null leaves the incoming bound); enforceIncoming keeps them inside the incoming ones. */
class SizeElement(
    private val minWidth: Dp?,
    private val maxWidth: Dp?,
    private val minHeight: Dp?,
    private val maxHeight: Dp?,
    private val enforceIncoming: Boolean = true,
) : LayoutElement {
    override fun measure(density: Density, constraints: Constraints, measureInner: (Constraints) -> IntSize): MeasureResult {
        val inner = with(density) {
            if (enforceIncoming) {
                val maxW = maxWidth?.roundToPx()?.coerceIn(constraints.minWidth, constraints.maxWidth) ?: constraints.maxWidth
                val maxH = maxHeight?.roundToPx()?.coerceIn(constraints.minHeight, constraints.maxHeight) ?: constraints.maxHeight
                Constraints(
                    minWidth?.roundToPx()?.coerceIn(constraints.minWidth, maxW) ?: constraints.minWidth, maxW,
                    minHeight?.roundToPx()?.coerceIn(constraints.minHeight, maxH) ?: constraints.minHeight, maxH,
                )
            } else {
                Constraints(
                    if (constraints.minWidth == 0) minWidth?.roundToPx()?.coerceAtMost(constraints.maxWidth) ?: 0 else constraints.minWidth,
                    constraints.maxWidth,
                    if (constraints.minHeight == 0) minHeight?.roundToPx()?.coerceAtMost(constraints.maxHeight) ?: 0 else constraints.minHeight,
                    constraints.maxHeight,
                )
            }
        }
        val size = measureInner(inner)
        return MeasureResult(size.width, size.height, listOf(IntOffset.Zero))
    }
}

/** Fills fraction of the incoming maximum width, height or both, when it is bounded. */
class FillElement(private val width: Boolean, private val height: Boolean, private val fraction: Float) : LayoutElement {
    override fun measure(density: Density, constraints: Constraints, measureInner: (Constraints) -> IntSize): MeasureResult {
        var minW = constraints.minWidth
        var maxW = constraints.maxWidth
        var minH = constraints.minHeight
        var maxH = constraints.maxHeight
        if (width && constraints.hasBoundedWidth) {
            minW = (maxW * fraction).roundToInt().coerceIn(constraints.minWidth, constraints.maxWidth)
            maxW = minW
        }
        if (height && constraints.hasBoundedHeight) {
            minH = (maxH * fraction).roundToInt().coerceIn(constraints.minHeight, constraints.maxHeight)
            maxH = minH
        }
        val size = measureInner(Constraints(minW, maxW, minH, maxH))
        return MeasureResult(size.width, size.height, listOf(IntOffset.Zero))
    }
}

fun Modifier.width(width: Dp): Modifier = this then SizeElement(width, width, null, null)

fun Modifier.height(height: Dp): Modifier = this then SizeElement(null, null, height, height)

fun Modifier.size(size: Dp): Modifier = this then SizeElement(size, size, size, size)

fun Modifier.widthIn(min: Dp? = null, max: Dp? = null): Modifier = this then SizeElement(min, max, null, null)

fun Modifier.defaultMinSize(minWidth: Dp? = null, minHeight: Dp? = null): Modifier =
    this then SizeElement(minWidth, null, minHeight, null, enforceIncoming = false)

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this then FillElement(true, false, fraction)

fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = this then FillElement(false, true, fraction)

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this then FillElement(true, true, fraction)
