package app.collections;

import androidx.compose.runtime.Composer;

/** Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under the invented name: composableLambda(composer, key, block). */
public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static ComposableLambdaImpl composableLambda(Composer composer, int key, Object block) {
        // The composer is ignored and each call makes a new lambda, whereas Compose remembers one.
        return new ComposableLambdaImpl(key, true, block);
    }

    public static ComposableLambdaImpl b(Composer composer, int key, Object block) {
        return composableLambda(composer, key, block);
    }
}
