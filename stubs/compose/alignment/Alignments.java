package alignment;

import androidx.compose.ui.Alignment;

/** Stand-in for Alignment.Companion under the invented name alignment.Alignments. */
public final class Alignments {
    public static final Presets PRESETS = new Presets();

    private Alignments() {
    }

    public static final class Presets {
        public final Alignment topStart = Alignment.Companion.getTopStart();

        private Presets() {
        }
    }
}
