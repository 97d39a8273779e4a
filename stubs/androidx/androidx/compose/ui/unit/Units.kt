// Stand-in for Compose UI's unit types (Dp, TextUnit, IntOffset, IntSize, Density, Constraints):
// plain classes instead of inline value classes, so the app's Java can make and pass them.
package androidx.compose.ui.unit

import kotlin.math.roundToInt

class Dp(val value: Float) {
    override fun equals(other: Any?) = other is Dp && other.value == value

    override fun hashCode() = value.hashCode()

    override fun toString() = "$value.dp"
}

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)

class TextUnit(val value: Float) {
    val isSpecified: Boolean get() = !value.isNaN()

    override fun equals(other: Any?) = other is TextUnit && other.value.toRawBits() == value.toRawBits()

    override fun hashCode() = value.hashCode()

    companion object {
        val Unspecified = TextUnit(Float.NaN)

        /** The long the Java callers carry for a TextUnit (0 stays unspecified). */
        @JvmStatic
        fun pack(sp: Float): Long = (1L shl 32) or (sp.toRawBits().toLong() and 0xffffffffL)

        @JvmStatic
        fun unpack(packed: Long): TextUnit = if (packed == 0L) Unspecified else TextUnit(Float.fromBits(packed.toInt()))
    }
}

val Int.sp: TextUnit get() = TextUnit(toFloat())

/** IntOffset, boxed as the Java callers box it (s1.j_2 with the packed value in a). */
class IntOffset(packed: Long) : s1.j_2(packed) {
    val x: Int get() = (a shr 32).toInt()
    val y: Int get() = a.toInt()

    override fun equals(other: Any?) = other is s1.j_2 && other.a == a

    override fun hashCode() = a.hashCode()

    companion object {
        val Zero = IntOffset(0, 0)
    }
}

fun IntOffset(x: Int, y: Int) = IntOffset((x.toLong() shl 32) or (y.toLong() and 0xffffffffL))

class IntSize(val width: Int, val height: Int) {
    override fun equals(other: Any?) = other is IntSize && other.width == width && other.height == height

    override fun hashCode() = width * 31 + height

    override fun toString() = "${width}x$height"
}

interface Density : s1.Density {
    val density: Float
    val fontScale: Float

    fun Dp.toPx(): Float = value * density

    fun Dp.roundToPx(): Int = toPx().roundToInt()

    /**
     * Scales linearly and accepts any unit, whereas Compose throws for a non-sp TextUnit and may
     * scale large fonts non-linearly.
     */
    fun TextUnit.toPx(): Float = value * fontScale * density

    override fun s0(dp: Float): Float = dp * density
}

fun Density(density: Float, fontScale: Float = 1f): Density = object : Density {
    override val density = density
    override val fontScale = fontScale
}

/**
 * The bounds go unchecked, whereas Compose requires them non-negative with each min at most its
 * max; a min above its max makes constrainWidth or constrainHeight throw in coerceIn.
 */
class Constraints(val minWidth: Int, val maxWidth: Int, val minHeight: Int, val maxHeight: Int) {
    val hasBoundedWidth: Boolean get() = maxWidth != Infinity
    val hasBoundedHeight: Boolean get() = maxHeight != Infinity

    fun constrainWidth(width: Int) = width.coerceIn(minWidth, maxWidth)

    fun constrainHeight(height: Int) = height.coerceIn(minHeight, maxHeight)

    fun loose() = Constraints(0, maxWidth, 0, maxHeight)

    override fun equals(other: Any?) = other is Constraints && other.minWidth == minWidth &&
        other.maxWidth == maxWidth && other.minHeight == minHeight && other.maxHeight == maxHeight

    override fun hashCode() = ((minWidth * 31 + maxWidth) * 31 + minHeight) * 31 + maxHeight

    companion object {
        const val Infinity = Int.MAX_VALUE

        fun fixed(width: Int, height: Int) = Constraints(width, width, height, height)
    }
}
