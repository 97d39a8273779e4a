/*
 * Value type for an HTTP method name. Equality and hash come only from the string, so any two
 * instances with the same name are equal. The static block creates seven standard methods, and GET
 * and HEAD are kept in fields.
 */
package http;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import dataclass.DataClassSupport;

public final class HttpMethod {
    public static final HttpMethod GET = new HttpMethod("GET");
    public static final HttpMethod HEAD;

    public final String value;

    static {
        // Array slots follow the order GET, POST, PUT, PATCH, DELETE, HEAD, OPTIONS.
        HttpMethod[] httpMethodArr = new HttpMethod[7];
        HttpMethod post = new HttpMethod("POST");
        HttpMethod put = new HttpMethod("PUT");
        HttpMethod patch = new HttpMethod("PATCH");
        HttpMethod delete = new HttpMethod("DELETE");
        // HEAD is assigned before the array is filled, so slot 5 holds the same instance as the
        // field.
        HEAD = new HttpMethod("HEAD");
        HttpMethod options = new HttpMethod("OPTIONS");
        httpMethodArr[0] = GET;
        httpMethodArr[1] = post;
        httpMethodArr[2] = put;
        httpMethodArr[3] = patch;
        httpMethodArr[4] = delete;
        httpMethodArr[5] = HEAD;
        httpMethodArr[6] = options;
        CollectionsKt.listOf(httpMethodArr);
    }

    public HttpMethod(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpMethod)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((HttpMethod) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // Renders in data-class style, for example "HttpMethod(value=GET)".
        return DataClassSupport.endToString(new StringBuilder("HttpMethod(value="), this.value, ')');
    }
}
