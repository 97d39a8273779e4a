// Stand-in for Compose UI's layout API: MeasurePolicy (also x0.d0_2, measure.MeasureRule and
// measure.LayoutPolicy for the Java callers), LayoutCoordinates (also x0.o_2), onGloballyPositioned,
// and the Layout composable that emits a node through the composer.
package androidx.compose.ui.layout

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReusableComposeNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** Where a policy put its children (relative to the node's content) and how large it made the node. */
class MeasureResult(val width: Int, val height: Int, val positions: List<IntOffset>)

/** Measures a node's children (popups left out) within constraints and places them. */
interface MeasurePolicy : x0.d0_2, measure.MeasureRule, measure.LayoutPolicy {
    /** The text a text node shows, for readers of the tree. */
    val text: String? get() = null

    fun measure(density: Density, children: List<LayoutNode>, constraints: Constraints): MeasureResult
}

/** A leaf that takes the smallest size its constraints allow. */
object EmptyMeasurePolicy : MeasurePolicy {
    override fun measure(density: Density, children: List<LayoutNode>, constraints: Constraints) =
        MeasureResult(constraints.minWidth, constraints.minHeight, emptyList())
}

interface LayoutCoordinates : x0.o_2 {
    val size: IntSize
    val isAttached: Boolean

    fun positionInRoot(): Offset

    fun findRootCoordinates(): LayoutCoordinates

    fun localBoundingBoxOf(sourceCoordinates: LayoutCoordinates, clipBounds: Boolean = true): Rect

    override fun A() = isAttached

    override fun K(sourceCoordinates: x0.o_2, clipBounds: Boolean): m0.d_2 =
        localBoundingBoxOf(sourceCoordinates as LayoutCoordinates, clipBounds)
}

fun LayoutCoordinates.boundsInRoot(): Rect = findRootCoordinates().localBoundingBoxOf(this)

/** Coordinates of a box laid out by a node (in root pixels). */
class BoxCoordinates(private val node: LayoutNode, private val left: Int, private val top: Int, override val size: IntSize) :
    LayoutCoordinates {
    override val isAttached: Boolean get() = node.isAttached

    override fun positionInRoot() = Offset(left.toFloat(), top.toFloat())

    override fun findRootCoordinates(): LayoutCoordinates = node.root.coordinates(0)

    // clipBounds is ignored and nothing is clipped, where Compose, when it is true (the default),
    // cuts the box by any clipping between the two layouts.
    override fun localBoundingBoxOf(sourceCoordinates: LayoutCoordinates, clipBounds: Boolean): Rect {
        val source = sourceCoordinates.positionInRoot()
        val x = source.x - left
        val y = source.y - top
        return Rect(x, y, x + sourceCoordinates.size.width, y + sourceCoordinates.size.height)
    }
}

/** Calls onPositioned with the coordinates of what follows it, after every layout of the node. */
class OnGloballyPositionedElement(val onPositioned: (LayoutCoordinates) -> Unit) : Modifier.Element

fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier =
    this then OnGloballyPositionedElement(onGloballyPositioned)

/** Emits one layout node with the modifier and policy, whose children are what content emits. */
@Composable
fun Layout(modifier: Modifier, measurePolicy: MeasurePolicy, content: @Composable () -> Unit = {}) {
    // Only the policy and modifier are set: unlike Compose's Layout, the node gets no composition
    // locals or composite key hash, and composed modifiers are stored without being materialized.
    ReusableComposeNode<LayoutNode, Applier<Any>>(
        factory = ComposeUiNode.Constructor,
        update = {
            set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            set(modifier, ComposeUiNode.SetModifier)
        },
        content = content,
    )
}
