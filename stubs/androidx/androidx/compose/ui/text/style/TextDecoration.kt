// Stand-in for androidx.compose.ui.text.style.TextDecoration (also text.TextDecorations for the Java callers).
package androidx.compose.ui.text.style

class TextDecoration private constructor(val name: String) : text.TextDecorations {
    override fun toString() = "TextDecoration.$name"

    companion object {
        val Underline = TextDecoration("Underline")
    }
}
