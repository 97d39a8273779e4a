// Stand-in for Compose UI graphics values (Color, Shape): plain classes. The stand-in draws
// nothing, so colours and shapes are kept only as values.
package androidx.compose.ui.graphics

import kotlin.math.roundToInt

class Color(val argb: Int) {
    /** The long the Java callers carry for a Color: ARGB in the high 32 bits, as Compose packs sRGB. */
    val value: Long get() = (argb.toLong() and 0xffffffffL) shl 32
    val alpha: Float get() = (argb ushr 24) / 255f

    fun copy(alpha: Float = this.alpha) = Color(((alpha * 255).roundToInt() shl 24) or (argb and 0xffffff))

    override fun equals(other: Any?) = other is Color && other.argb == argb

    override fun hashCode() = argb

    override fun toString() = "Color(#%08X)".format(argb)

    companion object {
        val White = Color(0xFFFFFFFF)

        @JvmStatic
        fun fromValue(value: Long) = Color((value ushr 32).toInt())
    }
}

fun Color(color: Long) = Color(color.toInt())

/**
 * Empty, unlike Compose's Shape, which declares createOutline, so a shape here holds no geometry.
 */
interface Shape

object RectangleShape : Shape
