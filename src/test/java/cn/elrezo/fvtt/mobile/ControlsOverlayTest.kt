package cn.elrezo.fvtt.mobile

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.controls2.TouchControlsView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The touch controls over the game screen, driven by touches as a player gives them. */
@RunWith(RobolectricTestRunner::class)
class ControlsOverlayTest {
    private fun session(): MainActivity {
        val activity = GameApp.start()
        GameApp.readSeats(activity, GameApp.server)
        GameApp.enter(activity, 2, "pa55", web = true)
        GameApp.pagePosts(activity, """{"type":"kernel.ready"}""")
        return activity
    }

    private fun overlay(activity: MainActivity) = activity.gameControlsOverlay as TouchControlsView

    private fun lastCommand(activity: MainActivity) = shadowOf(activity.webView).lastEvaluatedJavascript

    private fun command(json: String) = "window.fvttMobileBridge && window.fvttMobileBridge.receive($json)"

    /** Forgets the last command sent, so the next one can be told from it. */
    private fun clearCommands(activity: MainActivity) = activity.webView!!.evaluateJavascript("", null)

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun inWindow(view: View): IntArray = IntArray(2).also { view.getLocationInWindow(it) }

    private var downTime = 0L

    /** One touch event at window coordinates, given to the activity as the screen gives it. */
    private fun touch(activity: MainActivity, action: Int, x: Float, y: Float) {
        if (action == MotionEvent.ACTION_DOWN) downTime = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0)
        activity.dispatchTouchEvent(event)
        event.recycle()
        idle(20)
    }

    private fun tap(activity: MainActivity, view: View) {
        val at = inWindow(view)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        touch(activity, MotionEvent.ACTION_DOWN, x, y)
        touch(activity, MotionEvent.ACTION_UP, x, y)
    }

    @Test
    fun holdingTheJoystickPastTheDeadZoneNudgesTheTokenUntilReleased() {
        val activity = session()
        activity.selectedTokenId = "tk1"
        val joystick = overlay(activity).joystick
        val at = inWindow(joystick)
        val x = at[0] + joystick.width * 0.9f
        val y = at[1] + joystick.height / 2f
        touch(activity, MotionEvent.ACTION_DOWN, x, y)
        val nudge = command("""{"type":"token.nudge","tokenId":"tk1","dx":1,"dy":0}""")
        assertEquals(nudge, lastCommand(activity))
        clearCommands(activity)
        idle(400)
        assertEquals(nudge, lastCommand(activity))
        touch(activity, MotionEvent.ACTION_UP, x, y)
        clearCommands(activity)
        idle(1000)
        assertEquals("", lastCommand(activity))
    }

    @Test
    fun aShortcutOpensItsHud() {
        val activity = session()
        val shortcuts = overlay(activity).shortcutPanel.getChildAt(0) as ViewGroup
        tap(activity, shortcuts.getChildAt(2))
        assertEquals(command("""{"type":"hud.open","shortcut":"items"}"""), lastCommand(activity))
    }

    @Test
    fun aCanvasGestureShowsTheResetButtonWhichResetsTheZoom() {
        val activity = session()
        val reset = overlay(activity).resetZoomButton
        assertFalse(GameApp.shown(reset))
        GameApp.pagePosts(activity, """{"type":"canvas.gesture.changed"}""")
        idle(20)
        assertTrue(GameApp.shown(reset))
        tap(activity, reset)
        assertEquals(command("""{"type":"canvas.gesture","reset":true}"""), lastCommand(activity))
        assertFalse(GameApp.shown(reset))
    }

    @Test
    fun theSettingsButtonKeepsThePlaceItIsDraggedTo() {
        val activity = session()
        val button = overlay(activity).settingsButton
        val at = inWindow(button)
        val x = at[0] + button.width / 2f
        val y = at[1] + button.height / 2f
        touch(activity, MotionEvent.ACTION_DOWN, x, y)
        touch(activity, MotionEvent.ACTION_MOVE, x - 60, y + 50)
        touch(activity, MotionEvent.ACTION_MOVE, x - 120, y + 100)
        touch(activity, MotionEvent.ACTION_UP, x - 120, y + 100)
        val left = button.left
        val top = button.top
        assertTrue(GameApp.prefs().contains("settingsButtonX") && GameApp.prefs().contains("settingsButtonY"))
        val restarted = overlay(GameApp.start()).settingsButton
        idle(50)
        assertEquals(left.toFloat(), restarted.left.toFloat(), 1f)
        assertEquals(top.toFloat(), restarted.top.toFloat(), 1f)
    }

    @Test
    fun aJoystickAxisCountsOnlyPastTheDeadZone() {
        assertEquals(listOf(-1, 0, 0, 0, 1), listOf(-0.33f, -0.32f, 0f, 0.32f, 0.33f).map { MainActivity.thresholdSign(it) })
    }
}
