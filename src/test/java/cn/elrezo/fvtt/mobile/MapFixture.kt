/*
 * Builds a MainActivity in native-map mode against a StandInServer. Map tests use it to feed page
 * messages, wait on the main looper, read the last command sent to the page, and touch the map
 * view with synthetic drags, taps and pinches. Construction calls startSession at once, so every
 * method assumes a live session with a WebView. Scene points are turned into view points through
 * the map view's own computeTransform, so touches land where the view draws them after any pan or
 * zoom.
 */
package cn.elrezo.fvtt.mobile

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/**
 * The game activity in native-map mode with a session on the stand-in server; page messages go
 * through the bridge interface registered on the WebView, as the page sends them.
 */
class MapFixture(private val server: StandInServer) {
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    init {
        // webMode is cleared before startSession, so the session starts in native-map mode.
        activity.webMode = false
        activity.startSession(server.httpUrl)
    }

    /** A snapshot of a 1000x800 scene: an owned token with actions, a foreign one, an owned one without actions. */
    fun snapshot(combat: Boolean = true): String {
        val images = server.httpUrl + "/images"
        val messages = (1..20).joinToString(",") { """{"id":"m$it","author":"作者$it","content":"<p>内容$it</p>","flavor":""}""" }
        // The combat block begins with its own comma and is placed right after the messages array.
        // An empty string therefore still leaves valid JSON when combat is false.
        val combatJson = if (combat) {
            ""","combat":{"id":"c1","round":2,"turn":1,"combatants":[{"id":"k1","name":"Alice","initiative":"17"},
               {"id":"k2","name":"Goblin","initiative":"12","active":true}]}"""
        } else ""
        // Tokens t1 and t3 are owned and t2 is not. Each token spans 100 scene units, one grid
        // cell, so t1 covers 100 to 200 on both axes and its centre is 150,150.
        return """{"type":"scene.snapshot","scene":{"id":"s1","name":"Cave","width":1000,"height":800,"gridSize":100,
            "background":"$images/background.png"},
          "tokens":[{"id":"t1","name":"Hero","actorName":"Alice","image":"$images/token.png","x":100,"y":100,
              "width":100,"height":100,"owned":true,"hp":7,"hpMax":12,"effects":[{"id":"e1","name":"祝福"}],
              "actions":[{"itemId":"i1","activityId":"a1","name":"长剑","activityType":"attack"},
                {"itemId":"i2","activityId":"a2","name":"治疗真言","activityType":"heal","requiresUi":true}]},
            {"id":"t2","name":"Goblin","x":500,"y":400,"width":100,"height":100},
            {"id":"t3","name":"Pony","x":700,"y":100,"width":100,"height":100,"owned":true}],
          "targets":[],"messages":[$messages]$combatJson}"""
    }

    /** Hands a page message to the bridge interface and lays the screen out at 480x800. */
    fun deliver(message: String) {
        GameApp.pagePosts(activity, message)
        // Both sizes are measured EXACTLY, so the root takes 480x800 whatever its layout params
        // ask. The layout call then gives every child its bounds at that size.
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        activity.root.measure(exactly(480), exactly(800))
        activity.root.layout(0, 0, 480, 800)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the UI thread until the condition holds (image downloads run on the IO dispatcher). */
    fun awaitUi(condition: () -> Boolean) {
        // The ten-second limit ends the loop without failing. A condition that is never met shows
        // up as the caller's own assertion failure.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            // The sleep gives the work running off the main thread time to progress between idles
            // of the main looper.
            Thread.sleep(20)
        }
    }

    /** The last command handed to the page, or null if none was. */
    fun lastCommand(): JSONObject? =
        shadowOf(activity.webView).lastEvaluatedJavascript?.let { JSONObject(it.substringAfter("receive(").removeSuffix(")")) }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    fun pressMapButton(label: String) {
        // Searches depth first for the first Button whose text equals label, so a duplicate label
        // resolves to the earliest in child order. The !! below fails the test when no button
        // matches.
        fun find(view: View): Button? = when (view) {
            is Button -> view.takeIf { it.text.toString() == label }
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        find(activity.mapScreen)!!.performClick()
        idle()
    }

    /** The view point of a scene point. */
    fun onScreen(sceneX: Float, sceneY: Float): Pair<Float, Float> {
        val map = activity.mapView
        val transform = map.computeTransform(map.scene)
        // Worked example: with scale 0.5, left 0 and top 200, scene point 150,150 maps to view
        // point 75,275.
        return sceneX * transform.scale + transform.left to sceneY * transform.scale + transform.top
    }

    /** One finger: down at the first point, moves through the others, up at the last. */
    fun drag(vararg points: Pair<Float, Float>) {
        // All events share one down time and are spaced 16 ms apart. Three points give DOWN at 0,
        // MOVEs at 16 and 32, and UP at 48 on the last point. A single point becomes a tap: DOWN
        // then UP at the same spot.
        val down = SystemClock.uptimeMillis()
        points.forEachIndexed { index, (x, y) ->
            val action = if (index == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            touch(MotionEvent.obtain(down, down + index * 16L, action, x, y, 0))
        }
        val (x, y) = points.last()
        touch(MotionEvent.obtain(down, down + points.size * 16L, MotionEvent.ACTION_UP, x, y, 0))
    }

    fun tap(point: Pair<Float, Float>) = drag(point)

    /** Two fingers on a horizontal line through (x, y), their distance going from one span to the other. */
    fun pinch(x: Float, y: Float, fromSpan: Float, toSpan: Float) {
        val down = SystemClock.uptimeMillis()
        // Pointer ids 0 and 1 stay the same across all events, so the view can follow each finger
        // through the gesture.
        val properties = Array(2) { id -> MotionEvent.PointerProperties().apply { this.id = id; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        fun event(time: Int, action: Int, count: Int, span: Float) = MotionEvent.obtain(
            down, down + time * 16L, action, count, properties,
            Array(count) { i -> MotionEvent.PointerCoords().apply { this.x = x + (i - 0.5f) * span; this.y = y; pressure = 1f; size = 1f } },
            0, 0, 1f, 1f, 0, 0, 0, 0,
        )
        touch(event(0, MotionEvent.ACTION_DOWN, 1, fromSpan))
        // The pointer index 1 shifted into the action marks the second finger as the one going
        // down; the POINTER_UP below does the same for lifting.
        touch(event(1, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, fromSpan))
        // Five moves widen the span in even steps. From 200 to 320 the spans are 224, 248, 272,
        // 296 and 320.
        for (step in 1..5) touch(event(1 + step, MotionEvent.ACTION_MOVE, 2, fromSpan + (toSpan - fromSpan) * step / 5))
        touch(event(7, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, toSpan))
        touch(event(8, MotionEvent.ACTION_UP, 1, toSpan))
    }

    private fun touch(event: MotionEvent) {
        activity.mapView.dispatchTouchEvent(event)
        // Each event goes back to the pool right after dispatch, so nothing may keep a reference
        // to it.
        event.recycle()
    }
}
