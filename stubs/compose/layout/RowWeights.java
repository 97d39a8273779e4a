package layout;

import androidx.compose.ui.Modifier;

/** Stand-in for RowScope.weight under the invented name layout.RowWeights. */
public final class RowWeights {
    private RowWeights() {
    }

    public static Modifier weight(ui.ButtonStyle modifier, float weight) {
        return m.u0_2.a(modifier, weight);
    }
}
