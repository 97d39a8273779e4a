package q;

/**
 * Shrinker outline shared by the data-class hashCode chains: adds an int's hash to the running
 * hash, then multiplies by the next factor.
 */
public final class v0_2 {
    private v0_2() {
    }

    public static int a(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
