package scroll;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Stand-in for androidx.compose.foundation.ScrollKt under the invented name scroll.Scrolling (see ScrollHelpers). */
public final class Scrolling {
    private Scrolling() {
    }

    public static Modifier verticalScroll(ui.ButtonStyle modifier, ScrollState state) {
        return ScrollHelpers.verticalScroll(modifier, state);
    }

    /**
     * Takes no initial position, while the library's rememberScrollState accepts one that defaults
     * to 0.
     */
    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollHelpers.rememberScrollState(composer);
    }
}
