// Stand-in for a shrunk grab-bag class of Compose helpers: b is IntOffset(x, y) packed, c is
// MaterialTheme (its default mask folded away by the shrinker: colours, typography and shapes
// take their defaults).
@file:JvmName("h_2")

package a2

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import t.invokeContent

fun b(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)

@Composable
fun c(colors: Any?, typography: Any?, shapes: Any?, content: Any?) {
    MaterialTheme { invokeContent(content, null) }
}
