package ui;

import androidx.compose.ui.Alignment;

/** Stand-in for Alignment.Companion under the invented name ui.Aligns. */
public final class Aligns {
    private Aligns() {
    }

    public static final class Presets {
        public static final Alignment center = Alignment.Companion.getCenter();
        public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();

        private Presets() {
        }
    }
}
