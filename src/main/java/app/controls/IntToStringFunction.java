/*
 * Wraps int-to-string conversion as a one-argument function reference. The shared INSTANCE takes
 * the intValue of any Number argument, so 350 or 350.9 both give "350".
 */
package app.controls;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IntToStringFunction extends FunctionReferenceImpl implements Function1 {
    public static final IntToStringFunction INSTANCE = new IntToStringFunction(1, int.class, "toString", "toString()Ljava/lang/String;", 0);

    @Override
    public final Object invoke(Object value) {
        return String.valueOf(((Number) value).intValue());
    }

    public IntToStringFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
