package http;

import kotlin.jvm.functions.Function1;

/**
 * Neither mode negates its result. Mode 0 tests isSeparator, and every other mode tests
 * isWhitespace.
 */
public final class CharFilterInverse implements Function1 {
    public static final CharFilterInverse SEPARATOR = new CharFilterInverse(0);
    public static final CharFilterInverse WHITESPACE = new CharFilterInverse(1);

    public final int mode;

    public CharFilterInverse(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(HttpChars.isSeparator((Character) obj));
            default:
                return Boolean.valueOf(HttpChars.isWhitespace((Character) obj));
        }
    }
}
