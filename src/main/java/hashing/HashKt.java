package hashing;

/** Shared step of the value types' hashCode: adds a string's hash, then multiplies. */
public final class HashKt {
    public static int mix(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
