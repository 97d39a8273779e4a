// Stand-in for androidx.compose.material.SurfaceKt under its letter name: a is Surface.
@file:JvmName("w2_2")

package t

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun a(
    modifier: ui.ButtonStyle? = null,
    shape: Any? = null,
    color: Long = 0L,
    contentColor: Long = 0L,
    border: Any? = null,
    elevation: Float = 0f,
    content: Any?,
) {
    // Ignores shape, contentColor, border and elevation, and falls back to white, not the theme's
    // surface colour.
    Surface(modifierOf(modifier), colorOf(color) ?: Color.White) { invokeContent(content, null) }
}
