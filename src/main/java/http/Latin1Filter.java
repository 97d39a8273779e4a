/*
 * Character predicate taking a boxed Character and returning a boxed Boolean. The mode is fixed at
 * construction, and the two constants cover both behaviours.
 */
package http;

import io.ktor.http.CookieUtilsKt;

import kotlin.jvm.functions.Function1;

/**
 * Mode 0 accepts characters below 256. Every other mode tests
 * CookieUtilsKt.isNonDelimiter.
 */
public final class Latin1Filter implements Function1 {
    public static final Latin1Filter LATIN1 = new Latin1Filter(0);
    public static final Latin1Filter NON_DELIMITER = new Latin1Filter(1);

    public final int mode;

    public Latin1Filter(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                char charValue = ((Character) obj).charValue();
                // char is unsigned, so only the upper bound decides: 'ÿ' (255) passes and 'Ā'
                // (256) fails.
                return Boolean.valueOf(charValue >= 0 && charValue < 256);
            }
            default: {
                return Boolean.valueOf(CookieUtilsKt.isNonDelimiter((Character) obj));
            }
        }
    }
}
