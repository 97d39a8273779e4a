/*
 * Holds the suspended state of ContentConverterKt.deserialize: the channel, the type info, the
 * last resumed result and a label marking where to resume. When resumed, invokeSuspend stores the
 * result and re-enters deserialize with this object as its continuation and null for every other
 * argument.
 */
package app.content.converter;

import io.ktor.serialization.ContentConverterKt;
import io.ktor.util.reflect.TypeInfo;
import io.ktor.utils.io.ByteReadChannel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "io.ktor.serialization.ContentConverterKt", f = "ContentConverter.kt", l = 97, m = "deserialize")
public final class DeserializeContinuation extends ContinuationImpl {
    public ByteReadChannel channel;
    public TypeInfo typeInfo;
    public Object result;
    /**
     * Resume point inside deserialize; invokeSuspend sets its top bit before re-entering.
     */
    public int label;

    // not meant to be used; always throws
    public DeserializeContinuation() {
        super(null);
        throw null;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Kept on the object so deserialize can read it once re-entered.
        this.result = result;
        // flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Because the other arguments are null, the fields above are what deserialize can work
        // from.
        return ContentConverterKt.deserialize(null, null, null, null, this);
    }

    public DeserializeContinuation(final Continuation continuation) {
        // Wraps the caller's continuation so completion passes back to it.
        super(continuation);
    }
}
