package measure;

import app.collections.ComposableLambdaImpl;

/** Stand-in for androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf under the invented name measure.ModifierContent (see x0.s_2). */
public final class ModifierContent {
    private ModifierContent() {
    }

    public static ComposableLambdaImpl contentFor(ui.ButtonStyle modifier) {
        return x0.s_2.a(modifier);
    }
}
