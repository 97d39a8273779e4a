package spacers;

import androidx.compose.foundation.layout.LayoutsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Stand-in for androidx.compose.foundation.layout.SpacerKt under the invented name spacers.Spacers. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(ui.ButtonStyle modifier, Composer composer) {
        LayoutsKt.Spacer((Modifier) modifier, composer, 0);
    }
}
