/*
 * Declares the two-way conversion contract between a byte channel and typed values, with each
 * direction written as a call that takes an explicit Continuation.
 */
package app.content.converter;

import io.ktor.http.ContentType;
import io.ktor.http.content.OutgoingContent;
import io.ktor.util.reflect.TypeInfo;
import io.ktor.utils.io.ByteReadChannel;
import java.nio.charset.Charset;
import kotlin.coroutines.Continuation;

// =========================================================================
// ContentConverter — 序列化/反序列化抽象接口
// =========================================================================

public interface ContentConverter {
    /**
     * Takes a charset, the target type info and the source channel; by Kotlin's
     * continuation-passing convention, the result is returned directly or delivered later through
     * cont.
     */
    Object convertFrom(final Charset charset, final TypeInfo typeInfo, final ByteReadChannel channel, final Continuation<Object> cont);

    /**
     * Turns value, described by typeInfo, into OutgoingContent for the given content type and
     * charset, in the same continuation-passing shape.
     */
    Object convertTo(final ContentType contentType, final Charset charset, final TypeInfo typeInfo, final Object value, final Continuation<? super OutgoingContent> cont);
}
