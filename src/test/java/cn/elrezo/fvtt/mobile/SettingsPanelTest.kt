/*
 * Drives the settings panel that the settings button opens. It checks both the saved preferences
 * and the performance.set command pushed to the page. It also checks that swapped default
 * placements survive a restart and that SettingsHolder.Sanitizer replaces values outside their
 * choices. The h800dp qualifier fixes the screen height the panel is laid out in.
 */
package cn.elrezo.fvtt.mobile

import app.controls.GameSettingsState
import app.controls.SettingsHolder
import cn.elrezo.fvtt.mobile.ComposeControls.Companion.command
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The settings panel the settings button opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class SettingsPanelTest {
    @Test
    fun thePanelChangesSavesAndPushesTheSettings() {
        val controls = ComposeControls.session()
        controls.tap("⚙")
        // Tapping the sensitivity slider near its right end raises it from 5 to 10, the highest
        // value the sanitizer keeps.
        controls.tap(controls.at(controls.after("移动灵敏度：5"), 0.99f))
        controls.tap(controls.at(controls.after("交换摇杆与快捷键")))
        // Each tap picks a choice by its label: 60 for renderFps, 5 for dynamicIdleFps and 500 for
        // hudPreviewDelayMs. The assertion below checks them in that order.
        controls.tap("60 帧")
        controls.tap("5 帧")
        controls.tap("500")
        controls.tap(controls.at(controls.after("动态帧率（空闲时自动降帧）")))
        val prefs = GameApp.prefs()
        assertEquals(listOf(10, 60, 5, 500), listOf("controlSensitivity", "renderFps", "dynamicIdleFps", "hudPreviewDelayMs").map { prefs.getInt(it, 0) })
        // The defaults given to getBoolean are the opposite of the expected values, false for
        // swapControls and true for dynamicFps. So the check passes only when both keys were
        // written.
        assertEquals(listOf(true, false), listOf("swapControls", "dynamicFps").map { prefs.getBoolean(it, !it.startsWith("swap")) })
        // Only the last command is checked. It carries the final state, with dynamic fps turned
        // off by the last tap.
        assertEquals(command("""{"type":"performance.set","renderFps":60,"dynamicFps":false,"idleFps":5}"""), controls.lastCommand())
        assertEquals("移动灵敏度：10", controls.node("移动灵敏度：10")?.text)
    }

    @Test
    fun swappingTheDefaultPlacesKeepsThemOnTheirSwappedSidesAfterARestart() {
        val controls = ComposeControls.session()
        val joystickBefore = controls.overlay.controlsByName["joystick"]!!
        controls.tap("⚙")
        controls.tap(controls.at(controls.after("交换摇杆与快捷键")))
        controls.tap("完成")
        val joystick = controls.overlay.controlsByName["joystick"]!!
        val shortcuts = controls.overlay.controlsByName["shortcuts"]!!
        assertTrue(joystick.left > joystickBefore.left)
        val restarted = ComposeControls(GameApp.start())
        restarted.idle(50)
        assertEquals(joystick, restarted.overlay.controlsByName["joystick"])
        assertEquals(shortcuts, restarted.overlay.controlsByName["shortcuts"])
    }

    @Test
    fun settingsOutsideTheirChoicesFallBackToTheDefaults() {
        // Worked values: sensitivity 0 becomes 1 and 12 becomes 10. Render rate 40 becomes 30
        // while 60 is kept, and idle rate 3 becomes 1 while 15 is kept. A delay of 400 becomes 350
        // while null stays null, and the boolean flags pass through unchanged.
        assertEquals(GameSettingsState(1, true, 30, false, 1, 350), SettingsHolder.Sanitizer.sanitize(GameSettingsState(0, true, 40, false, 3, 400)))
        assertEquals(GameSettingsState(10, false, 60, true, 15, null), SettingsHolder.Sanitizer.sanitize(GameSettingsState(12, false, 60, true, 15, null)))
    }
}
