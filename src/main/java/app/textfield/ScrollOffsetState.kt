/*
 * Holds a text field's scroll offset along one orientation and moves it so a bounds rectangle
 * stays visible. applyBounds recomputes the scroll range, shifts the offset only when the bounds'
 * top-left corner changed, then clamps it. The saver keeps only the offset and orientation.
 */
package app.textfield

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextRange

internal class ScrollOffsetState(
    orientation: Orientation,
    initialOffset: Float,
) {
    val offset = mutableFloatStateOf(initialOffset)
    val extent = mutableFloatStateOf(0f)
    var bounds: Rect = Rect.Zero
    var selection: TextRange = TextRange.Zero
    val orientation = mutableStateOf(orientation, structuralEqualityPolicy())

    constructor(orientation: Orientation) : this(orientation, 0f)

    constructor() : this(Orientation.Vertical)

    fun applyBounds(newOrientation: Orientation, newBounds: Rect, extent: Int, viewport: Int) {
        // The range is viewport minus extent; viewport 500 and extent 200 let the offset run from
        // 0 to 300.
        val scrollAmount = (viewport - extent).toFloat()
        this.extent.floatValue = scrollAmount
        if (bounds.left != newBounds.left || bounds.top != newBounds.top) {
            val isVertical = newOrientation == Orientation.Vertical

            val nearEdge = if (isVertical) newBounds.top else newBounds.left
            val farEdge = if (isVertical) newBounds.bottom else newBounds.right
            // Here extent is the Int parameter, not the state field. A far edge past the visible
            // end, or bounds too large to fit that start before the offset, scroll to the far
            // edge; bounds that fit but start before the offset scroll back to the near edge.
            // Offset 0, extent 100 and bounds 120..150 give delta 50.
            val delta = when {
                farEdge > offset.floatValue + extent || (nearEdge < offset.floatValue && farEdge - nearEdge > extent) -> farEdge - (offset.floatValue + extent)
                nearEdge < offset.floatValue && farEdge - nearEdge <= extent -> nearEdge - offset.floatValue
                else -> 0f
            }
            offset.floatValue += delta
            bounds = newBounds
        }
        // Clamping runs even when bounds are unchanged, so a shrunken range pulls the offset back;
        // coerceIn requires scrollAmount to be at least 0.
        offset.floatValue = offset.floatValue.coerceIn(0f, scrollAmount)
    }

    object OffsetStateRestorer : Function1<List<Any>, ScrollOffsetState> {
        override fun invoke(offsetState: List<Any>): ScrollOffsetState = ScrollOffsetState(
            orientation = if (offsetState[1] as Boolean) Orientation.Vertical else Orientation.Horizontal,
            initialOffset = offsetState[0] as Float
        )
    }

    object OffsetStateSaver : Function2<SaverScope, ScrollOffsetState, List<Any>> {
        override fun invoke(saverScope: SaverScope, offsetState: ScrollOffsetState): List<Any> {
            return listOf(
                offsetState.offset.floatValue,
                offsetState.orientation.value == Orientation.Vertical,
            )
        }
    }

    companion object {
        /**
         * The saved list is [offset, isVertical], and the restorer reads the same indices, so both
         * must change together.
         */
        val saver: Saver<ScrollOffsetState, Any> = listSaver(
            save = OffsetStateSaver::invoke,
            restore = OffsetStateRestorer::invoke
        )
    }
}
