// Stand-in for Compose foundation's gesture helpers used by the app: awaitEachGesture,
// awaitFirstDown and detectDragGestures.
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChange

/** Runs block for each gesture, waiting after it until every pointer is up. */
suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    awaitPointerEventScope {
        while (true) {
            block()
            while (currentEvent.changes.any { it.pressed }) awaitPointerEvent(PointerEventPass.Final)
        }
    }
}

suspend fun AwaitPointerEventScope.awaitFirstDown(
    requireUnconsumed: Boolean = true,
    pass: PointerEventPass = PointerEventPass.Main,
): PointerInputChange {
    while (true) {
        val event = awaitPointerEvent(pass)
        val down = event.changes.all { if (requireUnconsumed) it.changedToDown() else it.changedToDownIgnoreConsumed() }
        if (event.changes.isNotEmpty() && down) return event.changes[0]
    }
}

/**
 * Reports a drag once the pointer moved past the touch slop: onDragStart with the down position,
 * onDrag with each move (the first one less the slop), onDragEnd on release, onDragCancel when
 * the pointer goes away.
 */
suspend fun PointerInputScope.detectDragGestures(
    onDragStart: (Offset) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onDrag: (change: PointerInputChange, dragAmount: Offset) -> Unit,
) {
    awaitEachGesture {
        val down = awaitFirstDown(requireUnconsumed = false)
        var total = Offset.Zero
        var dragging = false
        while (true) {
            val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id }
            if (change == null) {
                if (dragging) onDragCancel()
                break
            }
            if (!change.pressed) {
                if (dragging) onDragEnd()
                break
            }
            // A move that something else consumed is skipped, and the gesture goes on. Compose's
            // drag detection ends the gesture there instead, calling onDragCancel once dragging
            // has begun.
            if (change.isConsumed) continue
            if (dragging) {
                change.consume()
                onDrag(change, change.positionChange())
            } else {
                total += change.positionChange()
                val distance = total.getDistance()
                if (distance > viewConfiguration.touchSlop) {
                    dragging = true
                    change.consume()
                    onDragStart(down.position)
                    onDrag(change, total * ((distance - viewConfiguration.touchSlop) / distance))
                }
            }
        }
    }
}
