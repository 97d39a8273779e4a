/*
 * Collects content converters for content negotiation. register picks a matcher for the content
 * type, runs the configuration lambda on the converter, and appends a Registration holding the
 * converter, the content type and the matcher. types starts as the raw types from RawTypes
 * together with those in d_2.b.
 */
package app.negotiation;

import app.negotiation.d_2;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Set;

import io.ktor.http.ContentType;
import io.ktor.serialization.ContentConverter;
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

public final class ConverterRegistry {

    /**
     * SetsKt.plus builds a new set and toMutableSet copies it, so later changes to types leave
     * RawTypes.TYPES untouched.
     */
    public final Set<KClass<?>> types = CollectionsKt.toMutableSet(SetsKt.plus(RawTypes.TYPES, (Iterable) d_2.b));
    public final ArrayList registrations = new ArrayList<>();

    public final void register(ContentType contentType, KotlinxSerializationConverter contentNegotiationConfig, Function1 configuration) {
        io.ktor.http.ContentTypeMatcher contentMatcher;
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        // Only an exact application/json uses the shared JsonContentMatcher, which also accepts
        // +json subtypes; any other type, such as text/xml, gets a ContentTypeMatcher that tests
        // with ContentType.match against that type.
        if (contentType.equals(ContentType.Application.INSTANCE.getJson())) {
            contentMatcher = JsonContentMatcher.INSTANCE;
        } else {
            contentMatcher = new ContentTypeMatcher(contentType);
        }
        // configuration runs before the registration is added, so an exception thrown from it
        // leaves registrations unchanged.
        configuration.invoke(contentNegotiationConfig);
        this.registrations.add(new Registration(contentNegotiationConfig, contentType, contentMatcher));
    }

    public static final class Registration {

        public final ContentConverter converter;
        public final ContentType contentTypeToSend;
        public final io.ktor.http.ContentTypeMatcher matcher;

        public Registration(KotlinxSerializationConverter contentNegotiationConfig, ContentType contentTypeToSend, io.ktor.http.ContentTypeMatcher contentMatcher) {
            Intrinsics.checkNotNullParameter(contentTypeToSend, "contentTypeToSend");
            this.converter = contentNegotiationConfig;
            this.contentTypeToSend = contentTypeToSend;
            this.matcher = contentMatcher;
        }
    }
}
