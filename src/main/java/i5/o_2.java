package i5;

/**
 * Shrinker outline shared by the data-class hashCode chains: adds a string's hash to the running
 * hash, then multiplies by the next factor.
 */
public final class o_2 {
    private o_2() {
    }

    public static int b(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
