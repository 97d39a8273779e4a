package strings;

/** Shared end of the value types' toString: appends the last value and the closing text. */
public final class Strings {
    public static String finish(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
