package locals;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the Compose runtime's LazyValueHolder (internal to the served jar) under the invented
 * name support/LazyHolder uses: current is the value its producer makes, made at the first read.
 */
public final class Lazy<T> {
    public final kotlin.Lazy<T> current;

    public Lazy(Function0<? extends T> producer) {
        this.current = LazyKt.lazy(producer);
    }
}
