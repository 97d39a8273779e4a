// Stand-in for androidx.compose.ui.platform.ComposeView: an Android FrameLayout that owns a
// composition (the stand-in composer over a LayoutNode tree). It composes when attached and again,
// from the root, whenever snapshot state read during composition changes (posted to the main
// looper); after each composition and each view layout it lays the tree out plainly and reports
// positions. Touches go to the pointer elements under the finger; a tapped text field gets the key
// input. It draws nothing.
package androidx.compose.ui.platform

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.compose.foundation.layout.BoxMeasurePolicy
import androidx.compose.material.TextInputElement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.ConsumedState
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerTarget
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.PopupElement
import androidx.compose.ui.node.UiApplier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import java.util.Collections
import java.util.IdentityHashMap

class ComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), Owner {
    /** The root of the node tree the content emits. */
    val root = LayoutNode()
    override val density: Density = Density(resources.displayMetrics.density, resources.configuration.fontScale)

    private val handler = Handler(Looper.getMainLooper())
    private var content: Any? = null
    private var composer: runtime.ComposerImpl? = null
    private val reads: MutableSet<Any> = Collections.newSetFromMap(IdentityHashMap())
    private var observers: List<ObserverHandle> = emptyList()
    private var applyPosted = false
    private var composePosted = false
    private var gesture: List<PointerTarget> = emptyList()
    private val previous = HashMap<Long, Pair<Offset, Boolean>>()
    private var focused: LayoutNode? = null
    private var typed = ""

    init {
        isFocusableInTouchMode = true
        // Like the root of Compose UI, the content is measured with the view's own constraints.
        root.measurePolicy = BoxMeasurePolicy(Alignment.TopStart, true)
    }

    fun setContent(content: @Composable () -> Unit) {
        this.content = content
        if (isAttachedToWindow) compose()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        root.owner = this
        observers = listOf(
            Snapshot.registerApplyObserver { changed, _ -> if (changed.any { it in reads }) postCompose() },
            Snapshot.registerGlobalWriteObserver { postApply() },
        )
        compose()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        observers.forEach { it.dispose() }
        observers = emptyList()
        composer?.dispose()
        composer = null
        root.owner = null
    }

    private fun postApply() {
        if (applyPosted) return
        applyPosted = true
        handler.post {
            applyPosted = false
            Snapshot.sendApplyNotifications()
        }
    }

    private fun postCompose() {
        if (composePosted) return
        composePosted = true
        handler.post {
            composePosted = false
            if (root.owner != null) compose()
        }
    }

    private fun compose() {
        val content = content ?: return
        Snapshot.sendApplyNotifications()
        // Only density and the URI handler are provided; Compose's view also provides
        // LocalContext, LocalConfiguration, LocalView and others, which here fall back to their
        // defaults.
        val locals = mapOf<CompositionLocal<*>, Any>(LocalDensity to density, LocalUriHandler to AndroidUriHandler(context))
        val composer = composer ?: runtime.ComposerImpl(UiApplier(root), v.n1_2.Values(locals)).also { composer = it }
        reads.clear()
        // As Compose does, the pass runs in a snapshot that is then applied, so state made while
        // composing counts as changed when it is written afterwards.
        val snapshot = Snapshot.takeMutableSnapshot({ reads.add(it) }, null)
        try {
            snapshot.enter { composer.compose(content) }
            snapshot.apply().check()
        } finally {
            snapshot.dispose()
        }
        focused?.let { node -> typed = input(node)?.value ?: "" }
        layoutTree()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        layoutTree()
    }

    private fun layoutTree() {
        // The view's size never follows its content, because onMeasure is FrameLayout's and
        // wrap_content takes all the space offered, whereas Compose's view measures its content
        // for wrap_content.
        root.measure(density, Constraints.fixed(width, height))
        root.place(0, 0)
        root.dispatchPositioned()
    }

    private fun popups(node: LayoutNode = root): List<LayoutNode> =
        node.children.flatMap { if (it.isPopup) listOf(it) else popups(it) }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.actionMasked
        // Hit testing happens only on ACTION_DOWN, so a later finger's changes go to the targets
        // found under the first one, where Compose hit-tests each new pointer on its own.
        if (action == MotionEvent.ACTION_DOWN) {
            previous.clear()
            val targets = ArrayList<PointerTarget>()
            val popups = popups()
            val popup = popups.lastOrNull { it.contains(0, event.x, event.y) }
            when {
                popup != null -> popup.hitTest(event.x, event.y, targets)
                popups.isNotEmpty() -> popups.forEach { (it.elements.first { e -> e is PopupElement } as PopupElement).onDismissRequest() }
                else -> root.hitTest(event.x, event.y, targets)
            }
            gesture = targets
            if (targets.isEmpty()) return popups.isNotEmpty()
        }
        if (gesture.isEmpty()) return false
        val changes = (0 until event.pointerCount).map { i ->
            val id = event.getPointerId(i).toLong()
            val position = Offset(event.getX(i), event.getY(i))
            val lifted = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL ||
                (action == MotionEvent.ACTION_POINTER_UP && i == event.actionIndex)
            val (lastPosition, lastPressed) = previous[id] ?: (position to false)
            PointerInputChange(PointerId(id), position, !lifted, lastPosition, lastPressed, ConsumedState())
        }
        for (pass in PointerEventPass.values()) {
            val targets = if (pass == PointerEventPass.Main) gesture.asReversed() else gesture
            for (target in targets) {
                val origin = target.node.coordinates(target.index).positionInRoot()
                target.onEvent(PointerEvent(changes.map { it.translated(origin) }), pass)
            }
        }
        changes.forEach { previous[it.id.value] = it.position to it.pressed }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) gesture = emptyList()
        return true
    }

    private fun input(node: LayoutNode) = node.elements.firstOrNull { it is TextInputElement } as TextInputElement?

    override fun focus(node: LayoutNode) {
        focused = node
        typed = input(node)?.value ?: ""
        requestFocus()
    }

    /** Types into the focused text field: characters are added, DEL takes the last one away. */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val input = focused?.let { input(it) } ?: return super.dispatchKeyEvent(event)
        if (event.action != KeyEvent.ACTION_DOWN) return true
        val char = event.unicodeChar
        typed = when {
            event.keyCode == KeyEvent.KEYCODE_DEL -> typed.dropLast(1)
            char != 0 -> typed + char.toChar()
            else -> return super.dispatchKeyEvent(event)
        }
        input.onValueChange(typed)
        return true
    }
}
