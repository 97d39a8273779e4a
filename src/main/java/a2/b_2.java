package a2;

/**
 * Shrinker outline shared by the data-class toString methods: appends the last value and the
 * closing text.
 */
public final class b_2 {
    private b_2() {
    }

    public static String c(StringBuilder builder, String value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}
