/*
 * Holds two single-argument callbacks chosen by kind. Kind 0 null-checks an EditingTarget and
 * returns Unit. Any other kind turns a map entry into an immutable entry with the same value,
 * whose String key is wrapped by io.ktor.util.TextKt.caseInsensitive.
 */
package app.controls;

import kotlin.Unit;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EntryKeyMapper implements Function1 {
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((EditingTarget) obj, "it");
                return Unit.INSTANCE;
            default:
                {
                    Map.Entry it = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(it, "$this$DelegatingMutableSet");
                    // The cast throws ClassCastException if the entry's key is not a String.
                    return new java.util.AbstractMap.SimpleImmutableEntry<>(io.ktor.util.TextKt.caseInsensitive((String) it.getKey()), it.getValue());
                }
        }
    }

    public EntryKeyMapper(int i) {
        this.kind = i;
    }
}
