package h;

/**
 * Shrinker outline shared by the data-class hashCode chains: adds a float's hash to the running
 * hash, then multiplies by the next factor.
 */
public final class c_2 {
    private c_2() {
    }

    public static int b(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
