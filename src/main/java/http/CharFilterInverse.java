/*
 * Character predicate taking a boxed Character and returning a boxed Boolean. Its constant names
 * match what each mode tests, and any mode other than 0 behaves like DELIMITER.
 */
package http;

import io.ktor.http.CookieUtilsKt;

import kotlin.jvm.functions.Function1;

/**
 * Neither mode negates its result. Mode 0 tests CookieUtilsKt.isNonDelimiter, and every other mode
 * tests isDelimiter.
 */
public final class CharFilterInverse implements Function1 {
    public static final CharFilterInverse NON_DELIMITER = new CharFilterInverse(0);
    public static final CharFilterInverse DELIMITER = new CharFilterInverse(1);

    public final int mode;

    public CharFilterInverse(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The argument must be a Character; a different type throws ClassCastException
                // before the test runs.
                return Boolean.valueOf(CookieUtilsKt.isNonDelimiter((Character) obj));
            default:
                return Boolean.valueOf(CookieUtilsKt.isDelimiter((Character) obj));
        }
    }
}
