/*
 * Follows one pointer from press to release. If it stays within touch slop, the press counts as a
 * tap and calls onClick; otherwise it drags the settings button and saves the position as
 * fractions.
 */
package app.controls

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.math.hypot

internal suspend fun AwaitPointerEventScope.SettingsDragLoop(
    offsetX: State<Float>,
    offsetY: State<Float>,
    widthPx: Float,
    heightPx: Float,
    controller: PlacementController,
    onClick: () -> Unit,
) {
    // 捕获手势起点
    val start = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    // Consuming the press keeps other handlers from reacting to it too.
    start.consume()
    val slop: Float = viewConfiguration.touchSlop
    var x = offsetX.value
    var y = offsetY.value
    var lastPos = start.position
    var total = Offset.Zero
    var dragging = false

    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        // If the pointer is lost, the loop returns without calling onClick.
        val change = event.changes.firstOrNull { it.id == start.id } ?: return
        val delta = change.position.minus(change.previousPosition)
        total += delta

        // 识别拖动意图
        if (!dragging && hypot(total.x, total.y) > slop) dragging = true

        // 执行位移，限制在可移动范围内，并保存为相对位置
        if (dragging && change.pressed) {
            // Movement made before the slop is crossed is not applied, and widthPx and heightPx
            // are the free range; e.g. 300 + 10 over 600 gives 0.517.
            x = (x + delta.x).coerceIn(0f, widthPx)
            y = (y + delta.y).coerceIn(0f, heightPx)
            val moved = controller.state.settingsPlacement.copy(
                x = (x / widthPx).coerceIn(0f, 1f),
                y = (y / heightPx).coerceIn(0f, 1f),
            )
            // The stored placement always has scale 1.
            val placement = ControlPlacement(moved.x?.coerceIn(0f, 1f), moved.y?.coerceIn(0f, 1f), 1f)
            controller.state = controller.state.copy(settingsPlacement = placement)
            controller.onSettingsPlacementChanged(placement)
        }

        change.consume()
        if (!change.pressed) break
        lastPos = change.position
    }

    // 移动未超过触摸阈值时视为点击
    if (!dragging) onClick()
}
