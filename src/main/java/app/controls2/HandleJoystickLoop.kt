/*
 * While a gesture stays active, repeatedly nudges the token in the direction taken from the
 * gesture start values, at a sensitivity-based interval.
 */
package app.controls2

import cn.elrezo.fvtt.mobile.MainActivity
import kotlinx.coroutines.delay

internal class HandleJoystickLoop(
    private val activity: MainActivity,
    private val delayFirst: Boolean,
) {
    suspend fun run() {
        // Higher sensitivity shortens the repeat interval, never below 150 ms.
        val delayMs = (620L - activity.controlSensitivity * 47L)
            .coerceAtLeast(150L)
        // When false, the first nudge happens at once.
        if (delayFirst) delay(delayMs)
        while (activity.gestureActive) {
            val dirX = MainActivity.thresholdSign(activity.gestureStartX)
            val dirY = MainActivity.thresholdSign(activity.gestureStartY)
            if (dirX != 0 || dirY != 0) {
                activity.nudgeToken(dirX, dirY)
            }
            delay(delayMs)
        }
    }
}
