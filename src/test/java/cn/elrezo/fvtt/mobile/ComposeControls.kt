/*
 * Test helper that finds Compose nodes in the game screen's overlay and sends touches to the
 * activity at window coordinates. Nodes are found by walking the layout tree from the ComposeView
 * root. Points come either from a node's box or from the region the overlay last reported for a
 * named control, shifted by the ComposeView's place in the window. Each touch is followed by 20 ms
 * of looper time, so posted work runs before the next step.
 */
package cn.elrezo.fvtt.mobile

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeView
import controls.ControlsView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The game screen's Compose controls, touched as a player touches them. */
class ComposeControls(val activity: MainActivity) {
    val overlay get() = activity.gameControlsOverlay as ControlsView
    /**
     * The ComposeView is taken to be the overlay's first child.
     */
    private val composeView get() = overlay.getChildAt(0) as ComposeView

    /**
     * Depth first, each node before its children, so firstOrNull finds the outermost match in
     * layout order.
     */
    private fun nodes(node: LayoutNode): Sequence<LayoutNode> = sequenceOf(node) + node.children.asSequence().flatMap { nodes(it) }

    /** The node that shows the text, or null when nothing shows it. */
    fun node(text: String): LayoutNode? = nodes(composeView.root).firstOrNull { it.text == text }

    /** The node laid out after the one showing the text (the control a label names). */
    fun after(text: String): LayoutNode = node(text)!!.parent!!.children.let { it[it.indexOf(node(text)!!) + 1] }

    /** The window point at the fractions of the node's box. */
    fun at(node: LayoutNode, fx: Float = 0.5f, fy: Float = 0.5f) = region(node.left.toFloat(), node.top.toFloat(), node.width, node.height, fx, fy)

    /** The window point at the fractions of the box the overlay last reported for the control. */
    fun at(control: String, fx: Float = 0.5f, fy: Float = 0.5f): Pair<Float, Float> {
        // Throws if the overlay has not reported that control yet. The float width and height are
        // truncated to whole pixels.
        val box = overlay.controlsByName[control]!!
        return region(box.left, box.top, (box.right - box.left).toInt(), (box.bottom - box.top).toInt(), fx, fy)
    }

    private fun region(left: Float, top: Float, width: Int, height: Int, fx: Float, fy: Float): Pair<Float, Float> {
        val location = IntArray(2).also { composeView.getLocationInWindow(it) }
        // For example, a ComposeView at window x 0 and a node with left 100, width 40 and fx 0.5
        // give x 120.
        return location[0] + left + width * fx to location[1] + top + height * fy
    }

    /**
     * Kept between calls, so the moves and the up of one gesture carry the down time of their down
     * event, as real events do.
     */
    private var downTime = 0L

    /** One touch at a window point, given to the activity as the screen gives it. */
    fun touch(action: Int, point: Pair<Float, Float>) {
        if (action == MotionEvent.ACTION_DOWN) downTime = SystemClock.uptimeMillis()
        // Meta state is 0. The dispatch is synchronous, so the event can be recycled right after
        // it.
        val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, point.first, point.second, 0)
        activity.dispatchTouchEvent(event)
        event.recycle()
        idle(20)
    }

    /** Down at the first point, through the others, up at the last. */
    fun drag(vararg points: Pair<Float, Float>) {
        // A single point makes a tap: a down and an up at the same place.
        points.forEachIndexed { i, point -> touch(if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, point) }
        touch(MotionEvent.ACTION_UP, points.last())
    }

    fun tap(point: Pair<Float, Float>) = drag(point)

    /**
     * Throws when no node shows the text.
     */
    fun tap(text: String) = tap(at(node(text)!!))

    /**
     * Advances the looper's clock, so delayed posts due within that time also run.
     */
    fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The last command handed to the page. */
    fun lastCommand(): String? = shadowOf(activity.webView).lastEvaluatedJavascript

    /** Forgets the last command, so the next one can be told from it. */
    fun clearCommands() = activity.webView!!.evaluateJavascript("", null)

    companion object {
        /** A session on the stand-in server in the web page or on the native map, its page ready. */
        fun session(web: Boolean = true): ComposeControls {
            // The order matters: seats must be read before one is chosen, and the page's ready
            // message comes after entering.
            val activity = GameApp.start()
            GameApp.readSeats(activity, GameApp.server)
            GameApp.enter(activity, 2, "pa55", web)
            GameApp.pagePosts(activity, """{"type":"kernel.ready"}""")
            // The 50 ms let the controls compose after the ready message.
            return ComposeControls(activity).also { it.idle(50) }
        }

        // This is the exact script text evaluated in the page for a command, so assertions compare
        // against it character for character.
        fun command(json: String) = "window.fvttMobileBridge && window.fvttMobileBridge.receive($json)"
    }
}
