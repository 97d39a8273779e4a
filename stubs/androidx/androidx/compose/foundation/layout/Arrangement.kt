// Stand-in for androidx.compose.foundation.layout.Arrangement (also m.a_2 and layout.Arrangements for
// the Java callers): where a row or column puts its children along its main axis.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

object Arrangement {
    interface Horizontal : m.a_2.b_2, layout.Arrangements.Horizontal {
        val spacing: Dp get() = Dp(0f)

        /** Positions of children of the given sizes in a space of totalSize pixels. */
        fun arrange(density: Density, totalSize: Int, sizes: IntArray): IntArray
    }

    interface Vertical {
        val spacing: Dp get() = Dp(0f)

        fun arrange(density: Density, totalSize: Int, sizes: IntArray): IntArray
    }

    interface HorizontalOrVertical : Horizontal, Vertical {
        override val spacing: Dp get() = Dp(0f)
    }

    /**
     * This always packs from the left. Compose's Start begins at the right in a right-to-left
     * layout.
     */
    val Start: Horizontal = object : Horizontal {
        override fun arrange(density: Density, totalSize: Int, sizes: IntArray) = packed(sizes, 0, 0)
    }

    val Top: Vertical = object : Vertical {
        override fun arrange(density: Density, totalSize: Int, sizes: IntArray) = packed(sizes, 0, 0)
    }

    val Center: HorizontalOrVertical = object : HorizontalOrVertical {
        override fun arrange(density: Density, totalSize: Int, sizes: IntArray) =
            packed(sizes, (totalSize - sizes.sum()) / 2, 0)
    }

    fun spacedBy(space: Dp): HorizontalOrVertical = SpacedAligned(space.value)
}

/** Children one after another from start, gap pixels apart. */
internal fun packed(sizes: IntArray, start: Int, gap: Int): IntArray {
    var position = start
    return IntArray(sizes.size) { i -> position.also { position += sizes[i] + gap } }
}

/** Arrangement.spacedBy: children from the start, space dp apart. */
open class SpacedAligned(private val space: Float) : Arrangement.HorizontalOrVertical {
    override val spacing: Dp get() = Dp(space)

    override fun arrange(density: Density, totalSize: Int, sizes: IntArray) =
        packed(sizes, 0, with(density) { spacing.roundToPx() })
}
