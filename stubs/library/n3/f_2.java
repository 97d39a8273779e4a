package n3;

import io.ktor.http.ContentType;

/**
 * Stand-in for io.ktor.http.ContentTypeMatcher (shrunk name) as the copies in app/negotiation implement and
 * hold it: a(contentType) is contains(contentType).
 */
public interface f_2 {
    boolean a(ContentType contentType);
}
