package font;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Stand-in for FontWeight.Companion under the invented name font.FontWeights. (Its package is font, not
 * fonts: a top-level package "fonts" on the class path hides the host's font files from Robolectric.)
 */
public final class FontWeights {
    public static final FontWeight bold = FontWeight.Companion.getBold();

    private FontWeights() {
    }
}
