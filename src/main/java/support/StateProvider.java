/*
 * Reads the owner's state field at each invoke, so callers get its current value, not one captured
 * at construction.
 */
package support;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/** Lambda that returns StateHolder.state. */
public final class StateProvider extends Lambda implements Function0 {
    public final StateHolder owner;
    public StateProvider(StateHolder owner) { super(0); this.owner = owner; }
    @Override public final Object invoke() { return owner.state; }
}
