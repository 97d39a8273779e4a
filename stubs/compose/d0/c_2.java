package d0;

import androidx.compose.runtime.Composer;

import app.collections.ComposableLambdaImpl;
import app.collections.ComposableLambdaKt;

/** Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under its letter name: b is composableLambda. */
public final class c_2 {
    private c_2() {
    }

    public static ComposableLambdaImpl b(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, block);
    }
}
