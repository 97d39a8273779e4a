/*
 * A ContentConverterException for validation failures that rejects a null message.
 */
package app.content.converter;

import kotlin.jvm.internal.Intrinsics;

// =========================================================================
// 异常
// =========================================================================

public final class ValidationException extends ContentConverterException {
    public ValidationException(final String s, final Throwable t) {
        super(s, t);
        // The check runs after super, so passing null throws here instead of yielding an exception
        // with no message.
        Intrinsics.checkNotNullParameter(s, "message");
    }
}
