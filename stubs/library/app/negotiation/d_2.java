package app.negotiation;

import java.util.LinkedHashSet;
import java.util.Set;

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;
import io.ktor.util.reflect.TypeInfo;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.Charsets;

/**
 * Stand-in for the members of Ktor's ContentNegotiationKt that the served jar keeps private, as the copies in
 * app/negotiation call them: the set b of types sent and received unconverted (DefaultCommonIgnoredTypes),
 * and a / b, the convertRequest / convertResponse functions that resume in the frames
 * ConvertRequestContinuation / ConvertResponseContinuation.
 */
public final class d_2 {
    public static final Set b = new LinkedHashSet();

    static {
        for (KClass<?> type : ContentNegotiationKt.getDefaultCommonIgnoredTypes()) {
            b.add(type);
        }
    }

    private d_2() {
    }

    /**
     * Goes on with the registrations left in the frame: the first converter whose matcher accepts the
     * frame's content type and gives a result converts the body; null when none does.
     */
    public static Object a(Object registrations, Object ignoredTypes, Object request, Object body, Continuation continuation) {
        // Reads only the frame, so the arguments go unused and ignored body types are tried like
        // any other, whereas Ktor's convertRequest returns null for them first.
        ConvertRequestContinuation frame = (ConvertRequestContinuation) continuation;
        frame.label &= Integer.MAX_VALUE;
        ResultKt.throwOnFailure(frame.result);
        if (frame.label == 1 && frame.result != null) {
            return frame.result;
        }
        if (frame.iterator == null && frame.candidates != null) {
            frame.iterator = frame.candidates.iterator();
        }
        while (frame.iterator != null && frame.iterator.hasNext()) {
            ConverterRegistry.Registration registration = (ConverterRegistry.Registration) frame.iterator.next();
            if (!registration.matcher.contains(frame.contentType)) {
                continue;
            }
            frame.registration = registration;
            frame.label = 1;
            TypeInfo bodyType = new TypeInfo(Reflection.getOrCreateKotlinClass(frame.body.getClass()), null);
            Object converted = registration.converter.serialize(frame.contentType, Charsets.UTF_8, bodyType, frame.body, frame);
            if (converted != null) {
                return converted;
            }
        }
        return null;
    }

    /**
     * The response frame keeps only the call, so a resumed frame yields what the converters delivered.
     */
    public static Object b(Object ignoredTypes, Object registrations, Object requestUrl, Object info, Object body, Object contentType, Object charset, Continuation continuation) {
        // Ignores every argument and converts nothing; Ktor's convertResponse deserializes the
        // body through a converter matching its content type.
        ConvertResponseContinuation frame = (ConvertResponseContinuation) continuation;
        frame.label &= Integer.MAX_VALUE;
        ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }
}
