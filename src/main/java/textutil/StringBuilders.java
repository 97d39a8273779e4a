package textutil;

/**
 * The shrinker's outline of a data-class toString tail: appends the value and the closing char.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String finish(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
