/*
 * Drives the layout editor through ComposeControls and GameApp helpers, then checks the shared
 * preferences and the overlay's control rectangles, both in the running activity and in a freshly
 * started one. The first two tests follow the same order: open settings, open the layout editor,
 * edit, then tap the done label. The third test calls PlacementController.clampScale directly.
 */
package cn.elrezo.fvtt.mobile

import app.controls.ControlPlacement
import app.controls.PlacementController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The layout editor of the joystick and shortcut zones. */
@RunWith(RobolectricTestRunner::class)
class LayoutEditTest {
    @Test
    fun theEditorDragsScalesResetsAndSavesTheControlsWhichARestartRestores() {
        val controls = ComposeControls.session()
        val joystickBefore = controls.overlay.controlsByName["joystick"]
        val shortcutsBefore = controls.overlay.controlsByName["shortcuts"]
        val prefs = GameApp.prefs()
        controls.tap("⚙")
        controls.tap("手柄与按键热区调整")
        val (x, y) = controls.at("joystick")
        controls.drag(x to y, x + 20 to y - 20, x + 40 to y - 40)
        // Tapping at 0.99 of the width of the node after the "摇杆 100%" label sets the joystick
        // scale near the top of its range. The later assertion reads this back as 1.4, the highest
        // scale clampScale allows.
        controls.tap(controls.at(controls.after("摇杆 100%"), 0.99f))
        // Tapping the shortcuts zone selects it. The assertions then expect the reset below to
        // return only the shortcuts to their default place, while the joystick keeps its move and
        // scale.
        controls.tap(controls.at("shortcuts"))
        val (sx, sy) = controls.at("shortcuts")
        controls.drag(sx to sy, sx to sy - 30, sx to sy - 60)
        // The shortcut drag is written to preferences before the editor closes. So the later
        // absence of shortcutsX shows that the reset removed it.
        assertTrue(prefs.contains("shortcutsX"))
        controls.tap("重置")
        controls.tap("完成")
        assertNull(controls.node("重置"))
        assertEquals(1.4f, prefs.getFloat("joystickScale", 0f), 0.01f)
        assertFalse(prefs.contains("shortcutsX"))
        val joystick = controls.overlay.controlsByName["joystick"]!!
        assertNotEquals(joystickBefore, joystick)
        // A second activity over the same preferences must rebuild the joystick exactly as edited
        // and the shortcuts at their original rectangle.
        val restarted = ComposeControls(GameApp.start())
        restarted.idle(50)
        assertEquals(joystick, restarted.overlay.controlsByName["joystick"])
        assertEquals(shortcutsBefore, restarted.overlay.controlsByName["shortcuts"])
    }

    @Test
    fun theScaleOfAControlThatWasNeverMovedIsKeptOnItsDefaultPlaceAfterARestart() {
        val controls = ComposeControls.session()
        val joystickBefore = controls.overlay.controlsByName["joystick"]!!
        controls.tap("⚙")
        controls.tap("手柄与按键热区调整")
        controls.tap(controls.at(controls.after("摇杆 100%"), 0.99f))
        controls.tap("完成")
        val joystick = controls.overlay.controlsByName["joystick"]!!
        // Only the scale was changed, so a wider rectangle with the same rectangle after restart
        // shows the scale is stored without a saved position.
        assertTrue(joystick.right - joystick.left > joystickBefore.right - joystickBefore.left)
        val restarted = ComposeControls(GameApp.start())
        restarted.idle(50)
        assertEquals(joystick, restarted.overlay.controlsByName["joystick"])
    }

    @Test
    fun placementsAreHeldInsideTheScreenAndTheScaleRange() {
        // Worked numbers: x 1.6 is held to 1, y -0.2 to 0, and scale 2 to 1.4. Null coordinates
        // stay null and scale 0.5 rises to 0.7, so the scale range is 0.7 to 1.4.
        assertEquals(ControlPlacement(1f, 0f, 1.4f), PlacementController.clampScale(ControlPlacement(1.6f, -0.2f, 2f)))
        assertEquals(ControlPlacement(null, null, 0.7f), PlacementController.clampScale(ControlPlacement(null, null, 0.5f)))
    }
}
