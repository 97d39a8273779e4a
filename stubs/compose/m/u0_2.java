package m;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** Stand-in for androidx.compose.foundation.layout.RowScopeInstance under its letter name: a is weight(fill = true). */
public abstract class u0_2 {
    protected u0_2() {
    }

    public static Modifier a(ui.ButtonStyle modifier, float weight) {
        return RowScopeInstance.INSTANCE.weight((Modifier) modifier, weight, true);
    }
}
