/*
 * Defers to the wrapped ResultSource, calling its value() afresh on each invoke rather than
 * keeping a result.
 */
package support;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/** Lambda that delegates to ResultSource.value. */
public final class ResultProvider extends Lambda implements Function0 {
    public final ResultSource owner;
    public ResultProvider(ResultSource owner) { super(0); this.owner = owner; }
    @Override public final Object invoke() { return owner.value(); }
}
