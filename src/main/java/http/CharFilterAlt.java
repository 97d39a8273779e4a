/*
 * Character predicate passed as a Function1 over boxed Character values. The mode is fixed at
 * construction, and any value other than 0 gives the same Latin-1 test as LATIN1.
 */
package http;

import io.ktor.http.CookieUtilsKt;

import kotlin.jvm.functions.Function1;

/**
 * Mode 0 tests CookieUtilsKt.isNonDelimiter. Every other mode accepts characters in the Latin-1 range
 * below 256.
 */
public final class CharFilterAlt implements Function1 {
    public static final CharFilterAlt NON_DELIMITER = new CharFilterAlt(0);
    public static final CharFilterAlt LATIN1 = new CharFilterAlt(1);

    public final int mode;

    public CharFilterAlt(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(CookieUtilsKt.isNonDelimiter((Character) obj));
            default:
                char charValue = ((Character) obj).charValue();
                // char is unsigned, so the ">= 0" test always holds and only "< 256" decides. For
                // example, 'é' (233) passes and '€' (8364) fails.
                return Boolean.valueOf(charValue >= 0 && charValue < 256);
        }
    }
}
