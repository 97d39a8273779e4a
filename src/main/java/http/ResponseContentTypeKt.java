package http;

public final class ResponseContentTypeKt {
    /**
     * Returns null when the response has no Content-Type header.
     */
    public static final ContentType contentType(HttpResponse httpResponse) {
        String str = httpResponse.headers().get("Content-Type");
        if (str != null) {
            return ContentType.Companion.parse(str);
        }
        return null;
    }
}
