package app.negotiation;

import a5.s_2;

import f4.w_2;

import java.util.List;

import s4.j_2;

public final class JsonContentMatcher implements n3.f_2 {

    public static final JsonContentMatcher INSTANCE = new JsonContentMatcher();

    @Override
    public final boolean a(n3.e_2 contentType) {
        j_2.e(contentType, "contentType");
        if (contentType.f(n3.e_2.a_2.a)) {
            return true;
        }
        // Compare the type without its parameters.
        String value = (!((List) contentType.c).isEmpty() ? new n3.e_2(contentType.d, contentType.e, w_2.h) : contentType)
                .toString();
        // For example, "application/problem+json" passes both checks, while "text/json" fails the
        // prefix check.
        return s_2.R(value, "application/", false) && s_2.L(value, "+json");
    }
}
