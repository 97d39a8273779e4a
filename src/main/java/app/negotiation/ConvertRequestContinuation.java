/*
 * Holds the suspended state of the request-conversion coroutine run by d_2.a. Between suspensions
 * its fields keep the request builder, body, content type, candidate list, iterator position and
 * current registration, result keeps the value it was resumed with, and label tracks where to
 * continue.
 */
package app.negotiation;

import app.negotiation.d_2;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt", f = "ContentNegotiation.kt", l = 184, m = "ContentNegotiation$lambda$13$convertRequest")
public final class ConvertRequestContinuation extends ContinuationImpl {
    public io.ktor.client.request.HttpRequestBuilder context;
    public Object body;
    public io.ktor.http.ContentType contentType;
    public List candidates;
    public Iterator iterator;
    public ConverterRegistry.Registration registration;
    public Object result;
    public int label;

    // Always fails; instances are created with a completion.
    public ConvertRequestContinuation() {
        super(null);
        throw null;
    }

    public ConvertRequestContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        this.result = obj;
        // The top bit of label is set, and d_2.a is called again with null for all four arguments
        // and this continuation; whatever that call returns is passed back to the resumer.
        this.label |= Integer.MIN_VALUE;
        obj2 = d_2.a(null, null, null, null, this);
        return obj2;
    }
}
