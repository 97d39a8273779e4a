/*
 * Runs SettingsDragLoop once per gesture, so each new press is judged anew as either a tap or a
 * drag of the settings button.
 */
package app.controls

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * 设置按钮的拖拽支持。
 * 每次手势都区分点击与拖动。
 */
suspend fun PointerInputScope.SettingsDragAction(
    offsetX: State<Float>,
    offsetY: State<Float>,
    widthPx: Float,
    heightPx: Float,
    controller: PlacementController,
    onClick: () -> Unit,
) {
    awaitEachGesture {
        SettingsDragLoop(offsetX, offsetY, widthPx, heightPx, controller, onClick)
    }
}
