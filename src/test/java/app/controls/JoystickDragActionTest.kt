/*
 * Checks the joystick gesture by sending motion events to a ComposeView hosted in a Robolectric
 * activity. The gesture reports each move through a callback, recorded as x, y and an active flag.
 * It also writes the knob offset into a state that the test reads back.
 */
package app.controls

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The joystick's drag in a ComposeView: the knob offset is clamped to the ring, normalized, and reset on release. */
@RunWith(RobolectricTestRunner::class)
class JoystickDragActionTest {
    @Test
    fun aDragPastTheRingIsClampedToItAndTheReleaseResetsTheStick() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        val preview = mutableStateOf(Offset.Zero)
        val moves = mutableListOf<Triple<Float, Float, Boolean>>()
        view.setContent {
            Box(Modifier.pointerInput(Unit) { JoystickDragAction({ x, y, active -> moves += Triple(x, y, active) }, preview) })
        }
        // Idling the main looper runs the first layout, so the view has a size before its centre
        // is taken.
        shadowOf(Looper.getMainLooper()).idle()
        val x = view.width / 2f
        val y = view.height / 2f

        fun touch(action: Int, x: Float, y: Float) {
            val time = SystemClock.uptimeMillis()
            // Each event gets its own down time; only the action and position matter to these
            // checks.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        touch(MotionEvent.ACTION_DOWN, x, y)
        // Moving down by the whole view height from the centre goes far past the ring. The
        // reported y must therefore be clamped to exactly 1, while x stays 0.
        touch(MotionEvent.ACTION_MOVE, x, y + view.height)
        assertEquals(0f, moves.last().first, 1e-4f)
        assertEquals(1f, moves.last().second, 1e-4f)
        // The preview holds the same normalized y as the callback, so both are in the same units.
        assertEquals(Offset(0f, moves.last().second), preview.value)
        touch(MotionEvent.ACTION_UP, x, y + view.height)

        // After release, the last report is the origin with active set to false, and the preview
        // is back at zero.
        assertEquals(Triple(0f, 0f, false), moves.last())
        assertEquals(Offset.Zero, preview.value)
    }
}
