/*
 * Decides whether a content type counts as JSON. It accepts anything that matches
 * application/json, and otherwise any application/ type whose subtype ends in +json, with
 * parameters ignored.
 */
package app.negotiation;

import kotlin.text.StringsKt;

import kotlin.collections.EmptyList;

import io.ktor.http.ContentType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class JsonContentMatcher implements io.ktor.http.ContentTypeMatcher {

    public static final JsonContentMatcher INSTANCE = new JsonContentMatcher();

    @Override
    public final boolean contains(ContentType contentType) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        if (contentType.match(ContentType.Application.INSTANCE.getJson())) {
            return true;
        }
        // Compare the type without its parameters.
        String value = (!((List) contentType.getParameters()).isEmpty() ? new ContentType(contentType.getContentType(), contentType.getContentSubtype(), EmptyList.INSTANCE) : contentType)
                .toString();
        // For example, application/vnd.api+json; charset=UTF-8 is reduced to
        // application/vnd.api+json and accepted, while text/x+json fails the prefix test; both
        // tests are case-sensitive.
        return StringsKt.startsWith(value, "application/", false) && StringsKt.endsWith(value, "+json", false);
    }
}
