/*
 * Sends the page a hud.open command carrying the given shortcut string.
 */
package cn.elrezo.fvtt.mobile

import org.json.JSONObject

internal class OpenHudHandler(private val activity: MainActivity) : (String) -> Unit {
    override fun invoke(shortcut: String) {
        activity.sendCommand(JSONObject().put("type", "hud.open").put("shortcut", shortcut))
    }
}
