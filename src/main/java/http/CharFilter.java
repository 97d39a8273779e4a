package http;

import kotlin.jvm.functions.Function1;

/**
 * Character predicate picked by mode. Mode 0 tests HttpChars.isWhitespace; every other mode tests
 * isSeparator.
 */
public final class CharFilter implements Function1 {
    public static final CharFilter WHITESPACE = new CharFilter(0);
    public static final CharFilter SEPARATOR = new CharFilter(1);

    public final int mode;

    public CharFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(HttpChars.isWhitespace((Character) obj));
            default:
                return Boolean.valueOf(HttpChars.isSeparator((Character) obj));
        }
    }
}
