/*
 * One Function1 class whose behaviour is chosen by kind: label a number with a fixed suffix, trim
 * an error message, or accept any non-null input and return Unit.
 */
package app.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MessageFormatter implements Function1 {
    /**
     * 0 formats an Integer, 1 reads a Throwable, and any other value takes the Unit branch.
     */
    public final int kind;

    public MessageFormatter(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                // Example: 30 gives "30 帧"; a non-Integer input makes the cast throw.
                return ((Integer)o).intValue() + " 帧";
            }
            case 1: {
                final Throwable obj = (Throwable)o;
                Intrinsics.checkNotNullParameter(obj, "it");
                final String message = obj.getMessage();
                if (message != null) {
                    // Strips leading and trailing whitespace; a null message yields null, not an
                    // empty string.
                    return StringsKt.trim(message).toString();
                }
                return null;
            }
            default: {
                // Only rejects a null argument; otherwise the input is ignored.
                Intrinsics.checkNotNullParameter(o, "<this>");
                return Unit.INSTANCE;
            }
        }
    }
}
