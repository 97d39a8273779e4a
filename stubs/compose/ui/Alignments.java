package ui;

import androidx.compose.ui.Alignment;

/** Stand-in for Alignment.Companion under the invented name ui.Alignments: vertical is Top. */
public final class Alignments {
    private Alignments() {
    }

    public static final class Defaults {
        public static final Alignment.Vertical vertical = Alignment.Companion.getTop();

        private Defaults() {
        }
    }
}
