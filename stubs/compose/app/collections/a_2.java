package app.collections;

import kotlin.jvm.functions.Function6;

/**
 * Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its letter name, as
 * app/collections/BoundInvoker calls it: a is invoke with four arguments, run (as the block's
 * Function6 of them, the composer and the flags) inside a group of the lambda's key.
 */
public final class a_2 extends ComposableLambda {
    public a_2(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    @SuppressWarnings("unchecked")
    public Object a(Number p1, Object p2, Object p3, Object p4, v.i_2 composer, int changed) {
        composer.startReplaceGroup(key);
        Object result = ((Function6<Object, Object, Object, Object, Object, Object, Object>) block).invoke(p1, p2, p3, p4, composer, changed);
        composer.endReplaceGroup();
        return result;
    }
}
