// Stand-in for Compose UI's LayoutNode and ComposeUiNode: a plain tree of nodes, each with a
// modifier and a measure policy. Layout is plain: layout modifiers (size, fill, padding, offset,
// scroll) shape the constraints and positions, the policy places the children, and every modified
// box is kept in root pixels so onGloballyPositioned and touches can use it. Nothing is drawn.
package androidx.compose.ui.node

import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputModifier
import androidx.compose.ui.input.pointer.PointerTarget
import androidx.compose.ui.layout.BoxCoordinates
import androidx.compose.ui.layout.EmptyMeasurePolicy
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.OnGloballyPositionedElement
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

/** What hosts a node tree (the ComposeView). */
interface Owner {
    val density: Density

    /** Gives key input to the text field of node. */
    fun focus(node: LayoutNode)
}

/** A modifier element that shapes layout: it measures what it wraps and says where that sits. */
interface LayoutElement : Modifier.Element {
    fun measure(density: Density, constraints: Constraints, measureInner: (Constraints) -> IntSize): MeasureResult
}

/** Marks a node laid out as a popup: over everything, below its parent, outside the parent's size. */
class PopupElement(val onDismissRequest: () -> Unit) : Modifier.Element

class LayoutNode {
    var parent: LayoutNode? = null
        private set
    private val mutableChildren = ArrayList<LayoutNode>()
    val children: List<LayoutNode> get() = mutableChildren

    /** Set on the root node by its owner while it is attached. */
    var owner: Owner? = null
    val root: LayoutNode get() = parent?.root ?: this
    val isAttached: Boolean get() = root.owner != null

    var measurePolicy: MeasurePolicy = EmptyMeasurePolicy
    var compositionLocalMap: CompositionLocalMap? = null
    var compositeKeyHash = 0

    /** The text a text node shows (what a reader of the tree sees). */
    val text: String? get() = measurePolicy.text

    var elements: List<Modifier.Element> = emptyList()
        private set
    var modifier: Modifier = Modifier
        set(value) {
            field = value
            elements = value.elements
            targets = reconcile(elements, targets)
        }

    /** Touch targets of the pointer elements, in modifier order. */
    var targets: List<PointerTarget> = emptyList()
        private set

    val isPopup: Boolean get() = elements.any { it is PopupElement }

    private var density: Density = Density(1f)
    private var sizes = IntArray(2)
    private var shifts = IntArray(0)
    private var lefts = IntArray(1)
    private var tops = IntArray(1)
    private var result = MeasureResult(0, 0, emptyList())

    val width: Int get() = sizes[0]
    val height: Int get() = sizes[1]
    val left: Int get() = lefts[0]
    val top: Int get() = tops[0]

    /**
     * There is no parent check: Compose's insertAt throws when the node already has a parent,
     * while here the node is re-parented and may stay in its old parent's list.
     */
    internal fun insert(index: Int, node: LayoutNode) {
        node.parent = this
        mutableChildren.add(index, node)
    }

    internal fun removeAt(index: Int, count: Int) {
        repeat(count) { mutableChildren.removeAt(index).parent = null }
    }

    internal fun move(from: Int, to: Int, count: Int) {
        val moved = ArrayList(mutableChildren.subList(from, from + count))
        mutableChildren.subList(from, from + count).clear()
        mutableChildren.addAll(if (to > from) to - count else to, moved)
    }

    fun measure(density: Density, constraints: Constraints): IntSize {
        this.density = density
        val count = elements.size
        sizes = IntArray(2 * (count + 1))
        shifts = IntArray(2 * count)
        return measureFrom(0, constraints)
    }

    private fun measureFrom(index: Int, constraints: Constraints): IntSize {
        var width: Int
        var height: Int
        var dx = 0
        var dy = 0
        if (index == elements.size) {
            result = measurePolicy.measure(density, children.filter { !it.isPopup }, constraints)
            width = result.width
            height = result.height
        } else {
            val element = elements[index]
            if (element is LayoutElement) {
                val measured = element.measure(density, constraints) { measureFrom(index + 1, it) }
                width = measured.width
                height = measured.height
                dx = measured.positions[0].x
                dy = measured.positions[0].y
            } else {
                val inner = measureFrom(index + 1, constraints)
                width = inner.width
                height = inner.height
            }
        }
        val constrainedWidth = constraints.constrainWidth(width)
        val constrainedHeight = constraints.constrainHeight(height)
        if (index < elements.size) {
            shifts[2 * index] = dx + (constrainedWidth - width) / 2
            shifts[2 * index + 1] = dy + (constrainedHeight - height) / 2
        }
        sizes[2 * index] = constrainedWidth
        sizes[2 * index + 1] = constrainedHeight
        return IntSize(constrainedWidth, constrainedHeight)
    }

    /** Places the node's outer box at left, top (root pixels), then its children and popups. */
    fun place(left: Int, top: Int) {
        val count = elements.size
        lefts = IntArray(count + 1)
        tops = IntArray(count + 1)
        lefts[0] = left
        tops[0] = top
        for (i in 0 until count) {
            lefts[i + 1] = lefts[i] + shifts[2 * i]
            tops[i + 1] = tops[i] + shifts[2 * i + 1]
        }
        val laidOut = children.filter { !it.isPopup }
        laidOut.forEachIndexed { i, child ->
            val position = result.positions[i]
            child.place(lefts[count] + position.x, tops[count] + position.y)
        }
        val rootNode = root
        for (popup in children.filter { it.isPopup }) {
            popup.measure(density, Constraints(0, rootNode.width, 0, rootNode.height))
            // Compose shows a Popup in its own window, placed by a position provider; here it is a
            // child node, measured against the root's size and put at this node's content left,
            // just below its outer box.
            popup.place(lefts[count], top + height)
        }
    }

    /** Coordinates of the box element index wraps (0 is the whole node), in root pixels. */
    fun coordinates(index: Int): LayoutCoordinates =
        BoxCoordinates(this, lefts[index], tops[index], IntSize(sizes[2 * index], sizes[2 * index + 1]))

    /** Whether (x, y) in root pixels falls in the box element index wraps. */
    fun contains(index: Int, x: Float, y: Float) =
        x >= lefts[index] && y >= tops[index] && x < lefts[index] + sizes[2 * index] && y < tops[index] + sizes[2 * index + 1]

    /** Tells every onGloballyPositioned element of this subtree where it is. */
    fun dispatchPositioned() {
        elements.forEachIndexed { i, element ->
            if (element is OnGloballyPositionedElement) element.onPositioned(coordinates(i))
        }
        children.toList().forEach { it.dispatchPositioned() }
    }

    /**
     * Collects the touch targets under (x, y): this node's whose boxes hold the point, then those of
     * the topmost child subtree that has any. Answers whether any was found.
     */
    fun hitTest(x: Float, y: Float, out: MutableList<PointerTarget>): Boolean {
        val start = out.size
        targets.forEach { if (contains(it.index, x, y)) out.add(it) }
        // Here the topmost child is the last in the list, and zIndex is not consulted, where
        // Compose hit-tests children in z-order.
        for (child in children.asReversed()) {
            if (!child.isPopup && child.hitTest(x, y, out)) break
        }
        return out.size > start
    }

    private fun reconcile(elements: List<Modifier.Element>, old: List<PointerTarget>): List<PointerTarget> {
        val unused = old.toMutableList()
        val result = ArrayList<PointerTarget>()
        elements.forEachIndexed { i, element ->
            if (element is PointerInputModifier) {
                val reused = unused.firstOrNull { element.update(it) }
                val target = reused ?: element.createTarget()
                unused.remove(target)
                target.node = this
                target.index = i
                result.add(target)
            }
        }
        return result
    }

    override fun toString() = text ?: "LayoutNode(${children.size} children)"
}

/** Stand-in for ComposeUiNode.Companion: the node factory and setters the composer applies (see NodeHooks). */
object ComposeUiNode {
    val Constructor: () -> LayoutNode = NodeHooks.CONSTRUCTOR
    val SetMeasurePolicy: LayoutNode.(MeasurePolicy) -> Unit = NodeHooks.SET_MEASURE_POLICY
    val SetModifier: LayoutNode.(Modifier) -> Unit = NodeHooks.SET_MODIFIER
    val SetResolvedCompositionLocals: LayoutNode.(CompositionLocalMap) -> Unit = NodeHooks.SET_LOCALS
    val SetCompositeKeyHash: LayoutNode.(Int) -> Unit = NodeHooks.SET_KEY_HASH
}

/** Stand-in for Compose UI's UiApplier: keeps the children lists of the node tree. */
class UiApplier(root: LayoutNode) : AbstractApplier<LayoutNode>(root), v.c_2, runtime.Applier, runtime.NodeApplier {
    /**
     * This is the reverse of Compose's UiApplier, which inserts bottom-up and ignores
     * insertTopDown; the tree comes out the same, but here a node joins its parent before its own
     * children join it.
     */
    override fun insertTopDown(index: Int, instance: LayoutNode) = current.insert(index, instance)

    override fun insertBottomUp(index: Int, instance: LayoutNode) {
    }

    override fun remove(index: Int, count: Int) = current.removeAt(index, count)

    override fun move(from: Int, to: Int, count: Int) = current.move(from, to, count)

    override fun onClear() = root.removeAt(0, root.children.size)

    override fun children(node: Any?): List<Any?> = (node as LayoutNode).children
}
