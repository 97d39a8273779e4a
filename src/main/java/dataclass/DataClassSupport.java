/*
 * Static helpers that fold one field at a time into a running hash and finish a toString text;
 * callers chain them field by field.
 */
package dataclass;

/**
 * The repeated steps of the value types' hashCode and toString: each mix step takes the running
 * hash, the factor and one field's value, adds the field's hash to the running hash, then
 * multiplies by the factor; endToString appends the last value and the closing text.
 */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    /**
     * The field's hash is added before the multiply. For example, hash 0, factor 31 and value "a"
     * (hash 97) give 97 × 31 = 3007. Overflow wraps as in ordinary int arithmetic.
     */
    public static int mixString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixInt(int hash, int multiplier, int value) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int mixFloat(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /**
     * Both overloads append the value and then the end, and return the text of the whole builder.
     */
    public static String endToString(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String endToString(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
