package x0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.NodeHooks;

import app.collections.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for androidx.compose.ui.layout.LayoutKt under its letter name: a is
 * modifierMaterializerOf, whose lambda sets the modifier on the node being emitted.
 */
public final class s_2 {
    private static final int MATERIALIZER_KEY = 509942095;

    private s_2() {
    }

    public static ComposableLambdaImpl a(ui.ButtonStyle modifier) {
        // Applies the modifier as given on every pass. The real materializer first materializes
        // composed modifiers.
        Function3<Object, Object, Object, Object> materialize = (updater, composer, changed) -> {
            ((Composer) composer).apply(modifier, NodeHooks.SET_MODIFIER);
            return Unit.INSTANCE;
        };
        return new ComposableLambdaImpl(MATERIALIZER_KEY, false, materialize);
    }
}
