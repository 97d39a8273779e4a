package app.textfield;

/**
 * The shrinker's outline of one data-class hashCode step (the outline q.v0_2.a under another name): adds
 * an int field's hash to the running hash, then multiplies by the factor.
 */
public final class IntHash {
    private IntHash() {
    }

    public static int combine(int value, int hash, int factor) {
        return q.v0_2.a(value, hash, factor);
    }
}
