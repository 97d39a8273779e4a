package measure;

import app.collections.ComposableLambdaImpl;

/** Stand-in for androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf under the invented name measure.Materializers (see x0.s_2). */
public final class Materializers {
    private Materializers() {
    }

    public static ComposableLambdaImpl materialize(ui.ButtonStyle modifier) {
        return x0.s_2.a(modifier);
    }
}
