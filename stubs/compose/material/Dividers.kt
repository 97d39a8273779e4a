// Stand-in for androidx.compose.material.DividerKt under the invented name material.Dividers (see t.n0_2).
@file:JvmName("Dividers")

package material

import androidx.compose.runtime.Composable

/**
 * color defaults to 0L, not the library's translucent MaterialTheme onSurface.
 */
@Composable
fun divider(modifier: ui.ButtonStyle? = null, color: Long = 0L, thickness: Float = 1f, startIndent: Float = 0f) {
    t.a(modifier, color, thickness, startIndent)
}
