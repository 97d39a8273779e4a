// Stand-in for androidx.compose.ui.text.input visual transformations: what a text field shows for its value.
package androidx.compose.ui.text.input

fun interface VisualTransformation {
    /**
     * String to String, without Compose's TransformedText offset mapping.
     */
    fun filter(text: String): String

    companion object {
        val None = VisualTransformation { it }
    }
}

/** Shows every character of the value as the mask character. */
open class PasswordVisualTransformation(val mask: Char = '\u2022') : VisualTransformation {
    override fun filter(text: String) = mask.toString().repeat(text.length)
}
