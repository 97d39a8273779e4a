// Stand-in for androidx.compose.material.SurfaceKt under the invented name material.Surfaces (see t.w2_2).
@file:JvmName("Surfaces")

package material

import androidx.compose.runtime.Composable

@Composable
fun surface(
    modifier: ui.ButtonStyle? = null,
    shape: Any? = null,
    color: Long = 0L,
    contentColor: Long = 0L,
    border: Any? = null,
    elevation: Float = 0f,
    content: Any?,
) {
    t.a(modifier, shape, color, contentColor, border, elevation, content)
}
