package support;

import locals.Lazy;

/** Shared lazy holder of a ResultSource, built from NullProvider. */
public final class LazyHolder {
    /**
     * Built from NullProvider.INSTANCE, whose invoke always returns null.
     */
    public static final Lazy<ResultSource> lazyConverter = new Lazy<ResultSource>(NullProvider.INSTANCE);
}
