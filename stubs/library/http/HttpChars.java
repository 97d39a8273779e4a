package http;

import io.ktor.http.CookieUtilsKt;

/**
 * Stand-in for the character classes of Ktor's cookie-date parser (io.ktor.http.CookieUtilsKt), which the
 * merged predicate lambdas in http/CharFilter* and Latin1Filter test. Which invented name belongs to which
 * Ktor class cannot be read from the callers; a delimiter set holds tab and space, so it is taken as
 * "whitespace", and a date token's characters as the other class.
 */
public final class HttpChars {
    private HttpChars() {
    }

    public static boolean isWhitespace(char c) {
        return CookieUtilsKt.isDelimiter(c);
    }

    public static boolean isSeparator(char c) {
        return CookieUtilsKt.isNonDelimiter(c);
    }
}
