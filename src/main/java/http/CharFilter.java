/*
 * Character predicate for Kotlin callers that receive a boxed Character and return a boxed
 * Boolean. The constants cover both modes, and any mode other than 0 behaves like NON_DELIMITER.
 */
package http;

import io.ktor.http.CookieUtilsKt;

import kotlin.jvm.functions.Function1;

/**
 * Character predicate picked by mode. Mode 0 tests CookieUtilsKt.isDelimiter; every other mode tests
 * isNonDelimiter.
 */
public final class CharFilter implements Function1 {
    public static final CharFilter DELIMITER = new CharFilter(0);
    public static final CharFilter NON_DELIMITER = new CharFilter(1);

    public final int mode;

    public CharFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The argument must be a Character; any other type throws ClassCastException here.
                return Boolean.valueOf(CookieUtilsKt.isDelimiter((Character) obj));
            default:
                return Boolean.valueOf(CookieUtilsKt.isNonDelimiter((Character) obj));
        }
    }
}
