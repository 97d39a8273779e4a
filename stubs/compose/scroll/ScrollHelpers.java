package scroll;

import androidx.compose.foundation.FoundationKt;
import androidx.compose.foundation.ScrollElement;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Stand-in for androidx.compose.foundation.ScrollKt under the invented name scroll.ScrollHelpers:
 * verticalScroll, and rememberScrollState (a state kept in the next slot of the composer).
 */
public final class ScrollHelpers {
    private ScrollHelpers() {
    }

    /**
     * Takes no enabled, fling or reverse-scrolling arguments, which Compose's verticalScroll
     * accepts.
     */
    public static Modifier verticalScroll(ui.ButtonStyle modifier, ScrollState state) {
        return FoundationKt.verticalScroll((Modifier) modifier, state);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return FoundationKt.rememberScrollState(0, composer, 0, 0);
    }
}
