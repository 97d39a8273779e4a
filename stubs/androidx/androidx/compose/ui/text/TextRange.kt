// Stand-in for androidx.compose.ui.text.TextRange: a range of characters of a text (a selection or a
// composition); Zero is the empty range at the start.
package androidx.compose.ui.text

/**
 * Negative ends are not rejected, as Compose's TextRange rejects them.
 */
data class TextRange(val start: Int, val end: Int) {
    companion object {
        val Zero = TextRange(0, 0)
    }
}
