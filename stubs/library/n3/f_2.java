package n3;

import io.ktor.http.ContentType;

/**
 * Stand-in for io.ktor.http.ContentTypeMatcher under the name the copies in app/negotiation implement and
 * hold: a(contentType) is contains(contentType).
 */
public interface f_2 {
    boolean a(ContentType contentType);
}
