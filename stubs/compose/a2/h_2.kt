// Stand-in for a grab-bag class of Compose helpers under a letter name: b is IntOffset(x, y) packed,
// c is MaterialTheme (without its default mask: colours, typography and shapes take their
// defaults). Made with the id 0, an h_2 is the owner token of a persistent
// map builder's changes (the runtime's MutabilityOwnership: a0.f_2's i).
package a2

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import t.invokeContent

class h_2(@Suppress("UNUSED_PARAMETER") id: Int) {
    companion object {
        @JvmStatic
        fun b(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)

        @JvmStatic
        @Composable
        fun c(colors: Any?, typography: Any?, shapes: Any?, content: Any?) {
            MaterialTheme { invokeContent(content, null) }
        }
    }
}
