package support;

import functions.Callback;

import jvm.Lambda;

/** Lambda that returns StateHolder.state. */
public final class StateProvider extends Lambda implements Callback {
    public final StateHolder owner;
    public StateProvider(StateHolder owner) { super(0); this.owner = owner; }
    /**
     * Reads owner.state on every call, so it sees later reassignments of the field.
     */
    @Override public final Object invoke() { return owner.state; }
}
