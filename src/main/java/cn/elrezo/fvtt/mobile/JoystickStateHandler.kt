/*
 * Handles each joystick update by storing the position and active flag on the activity and
 * resetting gesture state on release. It nudges the token once when the stick leaves the 0.32 dead
 * zone, and keeps a single joystick loop coroutine running.
 */
package cn.elrezo.fvtt.mobile

import app.controls2.HandleJoystickLoop
import kotlinx.coroutines.launch

internal class JoystickStateHandler(private val activity: MainActivity) :
    (Float, Float, Boolean) -> Unit {
    override fun invoke(x: Float, y: Float, active: Boolean) {
        // 上一次摇杆位置是否处于死区内
        val wasIdle = Math.abs(activity.gestureStartX) <= 0.32f &&
            Math.abs(activity.gestureStartY) <= 0.32f
        // The old position is read before these writes, so wasIdle reflects the previous update.
        activity.gestureStartX = x
        activity.gestureStartY = y
        activity.gestureActive = active
        if (!active) {
            activity.resetGestureState()
            return
        }
        val netX = MainActivity.thresholdSign(x)
        val netY = MainActivity.thresholdSign(activity.gestureStartY)
        val crossedThreshold = wasIdle && (netX != 0 || netY != 0)
        if (crossedThreshold) {
            activity.nudgeToken(netX, netY)
        }

        // A new loop starts only when no job is running, so repeated updates never stack loops.
        if (activity.gestureJob?.isActive != true) {
            activity.gestureJob = activity.scope.launch(
                block = { HandleJoystickLoop(activity, crossedThreshold).run() },
            )
        }
    }
}
