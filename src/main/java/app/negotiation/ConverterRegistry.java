package app.negotiation;

import app.negotiation.d_2;

import f4.h0_2;
import f4.u_2;

import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import s4.j_2;

public final class ConverterRegistry {

    /**
     * Combines RawTypes.TYPES, which holds the InputStream type, with d_2.b.
     */
    public final Set<y4.b_2<?>> types = u_2.q0(h0_2.y(RawTypes.TYPES, (Iterable) d_2.b));
    public final ArrayList registrations = new ArrayList<>();

    public final void register(n3.e_2 contentType, s3.b_2 contentNegotiationConfig, Function1 configuration) {
        n3.f_2 contentMatcher;
        j_2.e(contentType, "contentType");
        j_2.e(configuration, "configuration");
        // That one content type gets the shared JsonContentMatcher, which also accepts
        // application/...+json types. Every other type uses an exact ContentTypeMatcher.
        if (contentType.equals(n3.e_2.a_2.a)) {
            contentMatcher = JsonContentMatcher.INSTANCE;
        } else {
            contentMatcher = new ContentTypeMatcher(contentType);
        }
        // Runs before the Registration is created, so the stored converter is already configured.
        configuration.invoke(contentNegotiationConfig);
        // Insertion order is kept, and registering the same type twice adds a second entry.
        this.registrations.add(new Registration(contentNegotiationConfig, contentType, contentMatcher));
    }

    public static final class Registration {

        public final r3.b_2 converter;
        public final n3.e_2 contentTypeToSend;
        public final n3.f_2 matcher;

        public Registration(s3.b_2 contentNegotiationConfig, n3.e_2 contentTypeToSend, n3.f_2 contentMatcher) {
            j_2.e(contentTypeToSend, "contentTypeToSend");
            this.converter = contentNegotiationConfig;
            this.contentTypeToSend = contentTypeToSend;
            this.matcher = contentMatcher;
        }
    }
}
