// Stand-in for androidx.compose.ui.Alignment (bias alignments), also under the names the app's
// Java gives it (h0.Alignment, ui.Align, h0.b_2.b_3 and ui.Align.Vertical for the vertical kind).
package androidx.compose.ui

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

/**
 * Takes no layout direction, unlike Compose, so Start always means the left edge, even
 * right-to-left.
 */
interface Alignment : h0.Alignment, ui.Align {
    fun align(size: IntSize, space: IntSize): IntOffset

    interface Horizontal {
        fun align(size: Int, space: Int): Int
    }

    interface Vertical : h0.b_2.b_3, ui.Align.Vertical {
        fun align(size: Int, space: Int): Int
    }

    /**
     * TopEnd, BottomStart, BottomEnd, Bottom and End, which Compose has, are absent.
     */
    companion object {
        val TopStart: Alignment = BiasAlignment(-1f, -1f)
        val TopCenter: Alignment = BiasAlignment(0f, -1f)
        val CenterStart: Alignment = BiasAlignment(-1f, 0f)
        val Center: Alignment = BiasAlignment(0f, 0f)
        val CenterEnd: Alignment = BiasAlignment(1f, 0f)
        val BottomCenter: Alignment = BiasAlignment(0f, 1f)
        val Top: Vertical = BiasAlignment.Vertical(-1f)
        val CenterVertically: Vertical = BiasAlignment.Vertical(0f)
        val Start: Horizontal = BiasAlignment.Horizontal(-1f)
        val CenterHorizontally: Horizontal = BiasAlignment.Horizontal(0f)
    }
}

private fun biased(bias: Float, size: Int, space: Int) = ((space - size) / 2f * (1 + bias)).roundToInt()

class BiasAlignment(private val horizontalBias: Float, private val verticalBias: Float) : Alignment {
    override fun align(size: IntSize, space: IntSize) =
        IntOffset(biased(horizontalBias, size.width, space.width), biased(verticalBias, size.height, space.height))

    class Horizontal(private val bias: Float) : Alignment.Horizontal {
        override fun align(size: Int, space: Int) = biased(bias, size, space)
    }

    class Vertical(private val bias: Float) : Alignment.Vertical {
        override fun align(size: Int, space: Int) = biased(bias, size, space)
    }
}
