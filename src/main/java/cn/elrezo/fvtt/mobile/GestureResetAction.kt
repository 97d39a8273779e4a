/*
 * Asks the web side to reset the canvas gesture, then hides the reset-zoom control.
 */
package cn.elrezo.fvtt.mobile

import org.json.JSONObject

internal class GestureResetAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.sendCommand(JSONObject().put("type", "canvas.gesture").put("reset", true))
        activity.gameControlsOverlay.setResetZoomVisible(false)
    }
}
