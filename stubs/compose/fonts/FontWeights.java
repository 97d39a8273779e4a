package fonts;

import androidx.compose.ui.text.font.FontWeight;

/** Stand-in for FontWeight.Companion under the invented name fonts.FontWeights. */
public final class FontWeights {
    public static final FontWeight bold = FontWeight.Companion.getBold();

    private FontWeights() {
    }
}
