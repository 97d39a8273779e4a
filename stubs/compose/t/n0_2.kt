// Stand-in for androidx.compose.material.DividerKt under its letter name: a is Divider.
@file:JvmName("n0_2")

package t

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

@Composable
fun a(modifier: ui.ButtonStyle? = null, color: Long = 0L, thickness: Float = 1f, startIndent: Float = 0f) {
    Divider(modifierOf(modifier), colorOf(color), Dp(thickness), Dp(startIndent))
}
