/*
 * Holds the suspended state of the response-conversion coroutine run by d_2.b, keeping the s1_2
 * call, the value it was resumed with in result, and the resume point in label.
 */
package app.negotiation;

import app.negotiation.d_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.http2.s1_2;

@DebugMetadata(c = "io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt", f = "ContentNegotiation.kt", l = 234, m = "ContentNegotiation$lambda$13$convertResponse")
public final class ConvertResponseContinuation extends ContinuationImpl {
    public s1_2 call;
    public Object result;
    public int label;

    // Always fails; instances are created with a completion.
    public ConvertResponseContinuation() {
        super(null);
        throw null;
    }

    public ConvertResponseContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        this.result = obj;
        // The top bit of label is set before d_2.b is re-entered with seven null arguments and
        // this continuation, and its return value is passed through unchanged.
        this.label |= Integer.MIN_VALUE;
        obj2 = d_2.b(null, null, null, null, null, null, null, this);
        return obj2;
    }
}
