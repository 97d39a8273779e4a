package app.collections;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the invented name
 * app.collections.ComposableLambda: a composable lambda with a group key. Invoking it runs the block
 * (a Function2 of composer and flags, or a Function3 with a scope first) inside a group of that key;
 * m is invoke with a scope. Nothing is skipped, so tracked changes nothing.
 */
public class ComposableLambda implements d0.a_2 {
    public final int key;
    public final boolean tracked;
    public final Object block;

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Opens a replace group, not the restart group that Compose's ComposableLambdaImpl opens,
        // so no recompose scope is kept and changed is passed on as given.
        c.startReplaceGroup(key);
        Object result = ((Function2<Object, Object, Object>) block).invoke(composer, changed);
        c.endReplaceGroup();
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(key);
        Object result = ((Function3<Object, Object, Object, Object>) block).invoke(scope, composer, changed);
        c.endReplaceGroup();
        return result;
    }

    public Object m(Object scope, Object composer, Object changed) {
        return invoke(scope, composer, changed);
    }
}
