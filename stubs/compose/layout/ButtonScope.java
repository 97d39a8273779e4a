package layout;

import androidx.compose.ui.Modifier;

/** Stand-in for androidx.compose.foundation.layout.RowScope under the invented name layout.ButtonScope. */
public interface ButtonScope {
    static Modifier weight(ui.ButtonStyle modifier, float weight) {
        return m.u0_2.a(modifier, weight);
    }
}
