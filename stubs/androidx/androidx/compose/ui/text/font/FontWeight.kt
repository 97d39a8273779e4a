// Stand-in for androidx.compose.ui.text.font.FontWeight (also font.TextWeight for the Java callers).
package androidx.compose.ui.text.font

/**
 * Any weight is taken, whereas Compose's FontWeight requires 1 to 1000.
 */
class FontWeight(val weight: Int) : font.TextWeight {
    override fun equals(other: Any?) = other is FontWeight && other.weight == weight

    override fun hashCode() = weight

    companion object {
        val SemiBold = FontWeight(600)
        val Bold = FontWeight(700)
    }
}
