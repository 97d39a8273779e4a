/*
 * Reads a response's Content-Type header and parses it, returning null when the header is absent.
 */
package http;

import io.ktor.client.statement.HttpResponse;
import io.ktor.http.ContentType;

public final class ResponseContentTypeKt {
    public static final ContentType contentType(HttpResponse httpResponse) {
        String str = httpResponse.getHeaders().get("Content-Type");
        if (str != null) {
            return ContentType.Companion.parse(str);
        }
        return null;
    }
}
