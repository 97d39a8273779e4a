// Stand-in for Compose UI's geometry (Offset, Size, Rect): plain classes; Offset and Rect extend the
// letter names the Java uses for them (m0.Offset, m0.d_2), so one object serves both.
package androidx.compose.ui.geometry

import kotlin.math.hypot
import kotlin.math.min

class Offset(packed: Long) : m0.Offset(packed) {
    val x: Float get() = m0.Offset.d(a)
    val y: Float get() = m0.Offset.e(a)

    operator fun plus(other: Offset) = Offset(x + other.x, y + other.y)

    operator fun minus(other: Offset) = Offset(x - other.x, y - other.y)

    operator fun times(factor: Float) = Offset(x * factor, y * factor)

    fun getDistance(): Float = hypot(x, y)

    override fun equals(other: Any?) = other is m0.Offset && other.a == a

    override fun hashCode() = a.hashCode()

    override fun toString() = "Offset($x, $y)"

    companion object {
        val Zero = Offset(0f, 0f)
    }
}

fun Offset(x: Float, y: Float) = Offset(m0.Offset.pack(x, y))

/**
 * Has no equals, so two equal sizes compare unequal here, unlike Compose's Size, which compares by
 * value.
 */
class Size(val width: Float, val height: Float) {
    val minDimension: Float get() = min(width, height)
    val center: Offset get() = Offset(width / 2f, height / 2f)
}

class Rect(left: Float, top: Float, right: Float, bottom: Float) : m0.d_2(left, top, right, bottom) {
    val left: Float get() = a
    val top: Float get() = b
    val right: Float get() = c
    val bottom: Float get() = d
    override fun toString() = "Rect($a, $b, $c, $d)"

    companion object {
        val Zero = Rect(0f, 0f, 0f, 0f)
    }
}
