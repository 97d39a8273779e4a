/*
 * Casts its argument to Modifier and hands it to BoxScopeInstance.align.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Stand-in for androidx.compose.foundation.layout.BoxScopeInstance under its letter name: a is the instance and align. */
public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    public Modifier a(ui.ButtonStyle modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align((Modifier) modifier, alignment);
    }
}
