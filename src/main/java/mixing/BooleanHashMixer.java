package mixing;

/** Shared step of the value types' hashCode: adds a boolean's hash, then multiplies. */
public final class BooleanHashMixer {
    public static int mix(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
