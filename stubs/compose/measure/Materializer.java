package measure;

import app.collections.ComposableLambdaImpl;

/** Stand-in for androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf under the invented name measure.Materializer (see x0.s_2). */
public final class Materializer {
    private Materializer() {
    }

    public static ComposableLambdaImpl of(ui.ButtonStyle modifier) {
        return x0.s_2.a(modifier);
    }
}
