package app.negotiation;

import i.d0_2;
import i.f0_2;
import i.t_2;

import io.ktor.http.ContentType;

import kotlin.jvm.internal.Intrinsics;

public class ContentTypeMatcher implements io.ktor.http.ContentTypeMatcher, t_2 {

    // Holds either the content type to match or the item returned by get.
    public Object target;

    @Override
    public d0_2 get(int index) {
        return (f0_2) target;
    }

    @Override
    public boolean contains(ContentType contentType) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        // contains needs target to be a ContentType and get needs an f0_2, so one instance can serve only one
        // role.
        return contentType.match((ContentType) target);
    }

    public ContentTypeMatcher(Object target) {
        this.target = target;
    }

    public ContentTypeMatcher() {}
}
