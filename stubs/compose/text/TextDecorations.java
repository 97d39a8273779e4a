package text;

/** Stand-in for androidx.compose.ui.text.style.TextDecoration under the invented name text.TextDecorations. */
public interface TextDecorations {
    TextDecorations underline = androidx.compose.ui.text.style.TextDecoration.Companion.getUnderline();
}
