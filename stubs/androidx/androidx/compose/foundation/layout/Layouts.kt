// Stand-in for Compose foundation's Box, Row, Column, BoxWithConstraints and Spacer, their scopes and
// measure policies: plain stacking (Box) and sequential placement with weights (Row, Column).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.EmptyMeasurePolicy
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

/** Row or column weight of a child. */
class LayoutWeightElement(val weight: Float, val fill: Boolean) : Modifier.Element

/** Alignment of a child across a column. */
class HorizontalAlignElement(val horizontal: Alignment.Horizontal = Alignment.CenterHorizontally) : Modifier.Element

/** Alignment of a child in a box. */
class BoxChildElement(val alignment: Alignment) : Modifier.Element

private inline fun <reified T> LayoutNode.parentData(): T? = elements.firstOrNull { it is T } as T?

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = this then BoxChildElement(alignment)
}

object BoxScopeInstance : BoxScope

interface RowScope : m.RowScope, layout.ButtonScope {
    /**
     * No check is made on the weight. Compose requires a weight greater than zero and throws
     * otherwise.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this then LayoutWeightElement(weight, fill)
}

object RowScopeInstance : m.u0_2(), RowScope

interface ColumnScope : m.n_2 {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this then LayoutWeightElement(weight, fill)
}

object ColumnScopeInstance : ColumnScope

interface BoxWithConstraintsScope : BoxScope, m.BoxWithConstraintsScope {
    val constraints: Constraints
    val maxWidth: Dp
    val maxHeight: Dp
}

private class BoxWithConstraintsScopeImpl(private val density: Density, override val constraints: Constraints) :
    BoxWithConstraintsScope {
    /**
     * For an unbounded maximum, Compose gives Dp.Infinity. Here the maximum is divided by the
     * density like any other value.
     */
    override val maxWidth: Dp get() = Dp(constraints.maxWidth / density.density)
    override val maxHeight: Dp get() = Dp(constraints.maxHeight / density.density)

    override fun b() = s1.a_2.pack(constraints.maxWidth, constraints.maxHeight)

    override fun align(modifier: h0.Modifier, alignment: h0.Alignment): h0.Modifier =
        (modifier as Modifier).align(alignment as Alignment)
}

/** Box: children stacked, each at its own alignment or the box's. */
open class BoxMeasurePolicy(private val alignment: Alignment, private val propagateMinConstraints: Boolean) : MeasurePolicy {
    override fun measure(density: Density, children: List<LayoutNode>, constraints: Constraints): MeasureResult {
        val childConstraints = if (propagateMinConstraints) constraints else constraints.loose()
        val sizes = children.map { it.measure(density, childConstraints) }
        val width = constraints.constrainWidth(sizes.maxOfOrNull { it.width } ?: 0)
        val height = constraints.constrainHeight(sizes.maxOfOrNull { it.height } ?: 0)
        val positions = children.mapIndexed { i, child ->
            (child.parentData<BoxChildElement>()?.alignment ?: alignment).align(sizes[i], IntSize(width, height))
        }
        return MeasureResult(width, height, positions)
    }
}

/** Row (horizontal) or column: children one after another, weighted ones sharing what is left. */
class RowColumnMeasurePolicy(
    private val horizontal: Boolean,
    private val spacing: Dp,
    private val arrange: (Density, Int, IntArray) -> IntArray,
    private val align: (LayoutNode, Int, Int) -> Int,
) : MeasurePolicy {
    override fun measure(density: Density, children: List<LayoutNode>, constraints: Constraints): MeasureResult {
        val mainMin = if (horizontal) constraints.minWidth else constraints.minHeight
        val mainMax = if (horizontal) constraints.maxWidth else constraints.maxHeight
        val crossMax = if (horizontal) constraints.maxHeight else constraints.maxWidth
        val bounded = mainMax != Constraints.Infinity
        val gap = with(density) { spacing.roundToPx() }
        val weights = children.map { it.parentData<LayoutWeightElement>() }
        val mainSizes = IntArray(children.size)
        val crossSizes = IntArray(children.size)
        fun measureChild(i: Int, min: Int, max: Int) {
            val size = children[i].measure(
                density,
                if (horizontal) Constraints(min, max, 0, crossMax) else Constraints(0, crossMax, min, max),
            )
            mainSizes[i] = if (horizontal) size.width else size.height
            crossSizes[i] = if (horizontal) size.height else size.width
        }
        var used = (gap * (children.size - 1)).coerceAtLeast(0)
        children.indices.filter { weights[it] == null }.forEach { i ->
            measureChild(i, 0, if (bounded) (mainMax - used).coerceAtLeast(0) else Constraints.Infinity)
            used += mainSizes[i]
        }
        val totalWeight = weights.sumOf { it?.weight?.toDouble() ?: 0.0 }.toFloat()
        val remaining = if (bounded) (mainMax - used).coerceAtLeast(0) else 0
        children.indices.filter { weights[it] != null }.forEach { i ->
            val weight = weights[i]!!
            val share = (remaining * weight.weight / totalWeight).roundToInt()
            measureChild(i, if (weight.fill) share else 0, share)
            used += mainSizes[i]
        }
        val mainSize = if (totalWeight > 0f && bounded) mainMax else used.coerceIn(mainMin, mainMax)
        val crossMin = if (horizontal) constraints.minHeight else constraints.minWidth
        val crossSize = (crossSizes.maxOrNull() ?: 0).coerceIn(crossMin, crossMax)
        val mainPositions = arrange(density, mainSize, mainSizes)
        val positions = children.mapIndexed { i, child ->
            val crossPosition = align(child, crossSizes[i], crossSize)
            if (horizontal) IntOffset(mainPositions[i], crossPosition) else IntOffset(crossPosition, mainPositions[i])
        }
        return if (horizontal) MeasureResult(mainSize, crossSize, positions) else MeasureResult(crossSize, mainSize, positions)
    }
}

fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical): MeasurePolicy =
    RowColumnMeasurePolicy(true, arrangement.spacing, arrangement::arrange) { _, size, space -> verticalAlignment.align(size, space) }

fun columnMeasurePolicy(arrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal): MeasurePolicy =
    RowColumnMeasurePolicy(false, arrangement.spacing, arrangement::arrange) { child, size, space ->
        (child.parentData<HorizontalAlignElement>()?.horizontal ?: horizontalAlignment).align(size, space)
    }

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit = {},
) {
    Layout(modifier, BoxMeasurePolicy(contentAlignment, propagateMinConstraints)) { BoxScopeInstance.content() }
}

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    Layout(modifier, rowMeasurePolicy(horizontalArrangement, verticalAlignment)) { RowScopeInstance.content() }
}

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    Layout(modifier, columnMeasurePolicy(verticalArrangement, horizontalAlignment)) { ColumnScopeInstance.content() }
}

@Composable
fun Spacer(modifier: Modifier) {
    Layout(modifier, EmptyMeasurePolicy)
}

/**
 * A box whose content reads the constraints it is measured with. They come from the last layout:
 * when a layout brings new ones, the policy writes them to state, and that composes again.
 */
@Composable
fun BoxWithConstraints(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxWithConstraintsScope.() -> Unit,
) {
    // Before the first layout, content composes with all-zero constraints, so maxWidth and
    // maxHeight read 0 dp. Compose's BoxWithConstraints composes its content during measure with
    // the real constraints.
    val constraints = remember { mutableStateOf(Constraints(0, 0, 0, 0)) }
    val density = LocalDensity.current
    Layout(modifier, BoxWithConstraintsMeasurePolicy(constraints, contentAlignment, propagateMinConstraints)) {
        BoxWithConstraintsScopeImpl(density, constraints.value).content()
    }
}

private class BoxWithConstraintsMeasurePolicy(
    private val state: MutableState<Constraints>,
    alignment: Alignment,
    propagateMinConstraints: Boolean,
) : BoxMeasurePolicy(alignment, propagateMinConstraints) {
    override fun measure(density: Density, children: List<LayoutNode>, constraints: Constraints): MeasureResult {
        if (state.value != constraints) state.value = constraints
        return super.measure(density, children, constraints)
    }
}
