package app.collections;

/** Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the invented name (see ComposableLambda). */
public final class ComposableLambdaImpl extends ComposableLambda {
    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
