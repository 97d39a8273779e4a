/*
 * A two-argument suspend lambda that reports whether a decoded result exists or the channel can no
 * longer be read. invoke builds a fresh copy through create, binding the first argument as that
 * copy's result, then runs its body once. The body never suspends, so it returns its Boolean
 * directly.
 */
package app.content.converter;

import io.ktor.utils.io.ByteReadChannel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "io.ktor.serialization.ContentConverterKt$deserialize$result$2", f = "ContentConverter.kt", l = {}, m = "invokeSuspend")
public final class DeserializeResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ByteReadChannel channel;
    public Object result;

    public DeserializeResultCollector(final ByteReadChannel channel, final Continuation<? super DeserializeResultCollector> continuation) {
        super(2, (Continuation)continuation);
        this.channel = channel;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The second argument is the continuation; the first becomes the new copy's result through
        // create.
        return ((DeserializeResultCollector)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object result, final Continuation continuation) {
        final DeserializeResultCollector deserializeResultCollector = new DeserializeResultCollector(this.channel, continuation);
        // Each copy keeps the template's channel but gets its own result, so one instance can
        // serve many calls.
        deserializeResultCollector.result = result;
        return deserializeResultCollector;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure, before the check runs.
        ResultKt.throwOnFailure(o);
        // True when a value exists or the channel is closed for reading; e.g. a null result with
        // an open channel gives false.
        return this.result != null || this.channel.isClosedForRead();
    }
}
