/*
 * Drives the game-screen controls end to end. Each test starts a session on the test server and
 * touches the overlay where a player would. It then checks the command text handed to the page,
 * the overlay's reported regions, or the activity's state. Commands are compared as full script
 * strings built by command, so their JSON keys must match in order.
 */
package cn.elrezo.fvtt.mobile

import android.view.MotionEvent
import cn.elrezo.fvtt.mobile.ComposeControls.Companion.command
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Compose controls over the game screen, driven by touches as a player gives them. */
@RunWith(RobolectricTestRunner::class)
class ComposeControlsTest {
    @Test
    fun holdingTheJoystickPastTheDeadZoneNudgesTheTokenUntilReleased() {
        val controls = ComposeControls.session()
        // The nudge names the selected token, so one is selected by hand first.
        controls.activity.selectedTokenId = "tk1"
        controls.touch(MotionEvent.ACTION_DOWN, controls.at("joystick"))
        // At 0.95 of the box width the knob sits far right, past the dead zone, which gives dx 1
        // and dy 0.
        controls.touch(MotionEvent.ACTION_MOVE, controls.at("joystick", 0.95f))
        val nudge = command("""{"type":"token.nudge","tokenId":"tk1","dx":1,"dy":0}""")
        assertEquals(nudge, controls.lastCommand())
        // Clearing, then idling 600 ms, shows the nudge is sent again while the stick is held, not
        // only on the move.
        controls.clearCommands()
        controls.idle(600)
        assertEquals(nudge, controls.lastCommand())
        controls.touch(MotionEvent.ACTION_UP, controls.at("joystick", 0.95f))
        controls.clearCommands()
        // After release nothing arrives for a second, so the repeat has stopped; the cleared
        // command reads back as empty.
        controls.idle(1000)
        assertEquals("", controls.lastCommand())
    }

    @Test
    fun aShortcutOpensItsHud() {
        val controls = ComposeControls.session()
        controls.tap("物品")
        assertEquals(command("""{"type":"hud.open","shortcut":"items"}"""), controls.lastCommand())
    }

    @Test
    fun aCanvasGestureShowsTheResetButtonWhichResetsTheZoom() {
        val controls = ComposeControls.session()
        // The zoom reset button is not composed until the page reports a canvas gesture.
        assertNull(controls.node("1:1"))
        GameApp.pagePosts(controls.activity, """{"type":"canvas.gesture.changed"}""")
        controls.idle(20)
        // Tapping it sends the reset and removes the button again.
        controls.tap("1:1")
        assertEquals(command("""{"type":"canvas.gesture","reset":true}"""), controls.lastCommand())
        controls.idle(20)
        assertNull(controls.node("1:1"))
    }

    @Test
    fun theSettingsButtonKeepsThePlaceItIsDraggedTo() {
        val controls = ComposeControls.session()
        val (x, y) = controls.at(controls.node("⚙")!!)
        // The button is dragged in two steps of 60 left and 50 down. Its centre must land exactly
        // 120 left and 100 down.
        controls.drag(x to y, x - 60 to y + 50, x - 120 to y + 100)
        val moved = controls.node("⚙")!!
        assertEquals(listOf(x - 120, y + 100), controls.at(moved).toList())
        // A new activity restores the saved place, so the button appears at the same left and top.
        val restarted = ComposeControls(GameApp.start())
        restarted.idle(50)
        assertEquals(moved.left to moved.top, restarted.node("⚙")!!.let { it.left to it.top })
    }

    @Test
    fun theSettingsPanelRefreshesThePageOrGoesBackToTheLoginScreen() {
        val controls = ComposeControls.session()
        controls.tap("⚙")
        controls.tap("刷新 FVTT")
        // Refresh reloads the web view once, shows the loading view and closes the panel.
        assertEquals(1, shadowOf(controls.activity.webView).reloadInvocations)
        assertNotNull(controls.activity.loadingView)
        assertNull(controls.node("刷新 FVTT"))
        // Another ready message is posted before the panel is opened again for the return to the
        // login screen.
        GameApp.pagePosts(controls.activity, """{"type":"kernel.ready"}""")
        controls.tap("⚙")
        controls.tap("返回登录页")
        assertTrue(GameApp.shown(controls.activity.loginScreen))
    }

    @Test
    fun theCollapseButtonHidesAndShowsTheJoystickAndShortcuts() {
        val controls = ComposeControls.session()
        controls.tap("⌄")
        // When collapsed, the joystick's reported region is marked invisible and the shortcut
        // labels are no longer composed.
        assertFalse(controls.overlay.controlsByName["joystick"]!!.visible)
        assertNull(controls.node("法术"))
        controls.tap("⌃")
        assertTrue(controls.overlay.controlsByName["joystick"]!!.visible)
    }

    @Test
    fun aTouchOutsideEveryControlReachesTheMap() {
        // web = false enters on the native map instead of the web page.
        val controls = ComposeControls.session(web = false)
        GameApp.pagePosts(controls.activity, """{"type":"scene.snapshot","scene":{"id":"s1","name":"Cave","width":1000,"height":800,
            "gridSize":100},"tokens":[{"id":"t1","name":"Hero","x":100,"y":100,"width":100,"height":100,"owned":true}],"targets":[]}""")
        val map = controls.activity.mapView
        val transform = map.computeTransform(map.scene)
        val location = IntArray(2).also { map.getLocationInWindow(it) }
        // Scene point 150, 150 lies inside token t1, which spans 100 to 200 on each axis. It is
        // mapped to the window through the map's scale and offset and the view's window position.
        controls.tap(location[0] + 150 * transform.scale + transform.left to location[1] + 150 * transform.scale + transform.top)
        assertEquals("t1", controls.activity.selectedTokenId)
    }

    @Test
    fun aJoystickAxisCountsOnlyPastTheDeadZone() {
        // The dead-zone edge lies between 0.32 and 0.33 in magnitude, on both signs.
        assertEquals(listOf(-1, 0, 0, 0, 1), listOf(-0.33f, -0.32f, 0f, 0.32f, 0.33f).map { MainActivity.thresholdSign(it) })
    }
}
