/*
 * LazyHolder passes the single shared INSTANCE, built with arity 0, to its Lazy as the function it
 * is built from.
 */
package support;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/** Lambda that always returns null. */
public final class NullProvider extends Lambda implements Function0 {
    public static final NullProvider INSTANCE = new NullProvider(0);
    public NullProvider(int arity) { super(arity); }
    @Override public final Object invoke() { return null; }
}
