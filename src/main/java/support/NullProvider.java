package support;

import jvm.Lambda;

import functions.Callback;

/** Lambda that always returns null. */
public final class NullProvider extends Lambda implements Callback {
    /**
     * One shared instance of arity 0, matching the no-argument invoke.
     */
    public static final NullProvider INSTANCE = new NullProvider(0);
    public NullProvider(int arity) { super(arity); }
    @Override public final Object invoke() { return null; }
}
