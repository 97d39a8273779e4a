package support;

/** Stand-in for the owner whose state support/StateProvider reads. */
public final class StateHolder {
    public Object state;
}
