// Stand-in for Compose foundation's padding and offset modifiers and PaddingValues.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.node.LayoutElement
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

open class PaddingValues(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp)

fun PaddingValues(all: Dp) = PaddingValues(all, all, all, all)

/**
 * Negative padding passes straight through here; Compose's padding modifiers throw
 * IllegalArgumentException for it.
 */
class PaddingElement(private val padding: PaddingValues) : LayoutElement {
    override fun measure(density: Density, constraints: Constraints, measureInner: (Constraints) -> IntSize): MeasureResult {
        val (start, top, end, bottom) = with(density) {
            listOf(padding.start.roundToPx(), padding.top.roundToPx(), padding.end.roundToPx(), padding.bottom.roundToPx())
        }
        val horizontal = start + end
        val vertical = top + bottom
        val size = measureInner(
            Constraints(
                (constraints.minWidth - horizontal).coerceAtLeast(0),
                if (constraints.hasBoundedWidth) (constraints.maxWidth - horizontal).coerceAtLeast(0) else Constraints.Infinity,
                (constraints.minHeight - vertical).coerceAtLeast(0),
                if (constraints.hasBoundedHeight) (constraints.maxHeight - vertical).coerceAtLeast(0) else Constraints.Infinity,
            ),
        )
        // Start padding always sits on the left here; Compose puts it on the right in
        // right-to-left layouts.
        return MeasureResult(size.width + horizontal, size.height + vertical, listOf(IntOffset(start, top)))
    }
}

fun Modifier.padding(paddingValues: PaddingValues): Modifier = this then PaddingElement(paddingValues)

fun Modifier.padding(all: Dp): Modifier = padding(PaddingValues(all))

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    padding(PaddingValues(horizontal, vertical, horizontal, vertical))

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    padding(PaddingValues(start, top, end, bottom))

/** Moves what follows it by the offset the lambda gives (read at each layout). */
class OffsetElement(private val offset: (Density) -> s1.j_2) : LayoutElement {
    override fun measure(density: Density, constraints: Constraints, measureInner: (Constraints) -> IntSize): MeasureResult {
        val size = measureInner(constraints)
        val packed = offset(density).a
        // A positive x always moves content right here; Compose's offset moves it left in
        // right-to-left layouts.
        return MeasureResult(size.width, size.height, listOf(IntOffset(packed)))
    }
}

fun Modifier.offset(offset: Density.() -> IntOffset): Modifier = this then OffsetElement(offset)
