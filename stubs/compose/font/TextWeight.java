package font;

/** Stand-in for androidx.compose.ui.text.font.FontWeight under the invented name font.TextWeight. */
public interface TextWeight {
    TextWeight bold = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
}
