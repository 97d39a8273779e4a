package strings;

/** Shared end of the value types' toString (the outline a2.b_2.c under another name). */
public final class Strings {
    public static String finish(StringBuilder builder, String value, String end) {
        return a2.b_2.c(builder, value, end);
    }
}
