/*
 * Turns one finger's movement on the joystick into normalized offsets, passing each to onMove with
 * true and to the preview state that the knob is drawn from. Every gesture ends with a zero offset
 * and false, even when it is cancelled.
 */
package app.controls

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.hypot
import kotlin.math.min

/**
 * 处理虚拟摇杆的拖动手势。
 *
 * 跟踪同一根手指的移动，把相对中心的偏移量归一化到 [-1f, 1f] 区间内并回调给 onMove；
 * 手指抬起或丢失后复位为零。
 */
suspend fun PointerInputScope.JoystickDragAction(
    onMove: (Float, Float, Boolean) -> Unit,
    preview: MutableState<Offset>,
) {
    awaitEachGesture {
        // The Initial pass and requireUnconsumed = false let the joystick take a touch before its
        // children and even if the touch was already consumed.
        val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        val pointerId = down.id

        fun moveJoystick(pos: Offset) {
            val center = Offset(size.width / 2f, size.height / 2f)
            val radius = min(size.width, size.height) * 0.45f
            var dx = pos.x - center.x
            var dy = pos.y - center.y
            val distance = hypot(dx, dy)
            // Points outside the radius are pulled back onto the rim. For example, with radius 90,
            // a point 180px right of centre becomes 90px and is reported as x = 1.
            if (distance > radius && distance > 0f) {
                val scale = radius / distance
                dx *= scale; dy *= scale
            }
            // 按半径归一化到 [-1, 1]
            preview.value = Offset((dx / radius).coerceIn(-1f, 1f), (dy / radius).coerceIn(-1f, 1f))
            onMove(preview.value.x, preview.value.y, true)
        }

        moveJoystick(down.position)
        try {
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Initial)
                // Events from other pointers are ignored, and the gesture ends if this pointer
                // disappears.
                val change = event.changes.firstOrNull { it.id == pointerId } ?: break
                moveJoystick(change.position)
                change.consume()
                // The release position is still reported with true before the finally block
                // reports zero.
                if (!change.pressed) break
            }
        } finally {
            // Also when the handler is cancelled mid-gesture, as when the joystick is collapsed
            // while held, so the release is always reported.
            preview.value = Offset.Zero
            onMove(0f, 0f, false)
        }
    }
}
