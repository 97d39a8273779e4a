package app.controls;

import e4.Unit;
import r4.Function1;
import s4.Intrinsics;
import v5.JsonBuilder;

/**
 * kind selects the behaviour. Any value other than 0, 1 or 2 takes the default branch.
 */
public final class ConfigFunction1 implements Function1 {
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((ControlPlacement) obj, "it");
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((r3.b_2) obj, "<this>");
                return Unit.INSTANCE;
            case 2:
                {
                    // Case 2 switches on four builder flags and switches off two.
                    JsonBuilder builder = (JsonBuilder) obj;
                    Intrinsics.checkNotNullParameter(builder, "$this$Json");
                    builder.a = true;
                    builder.d = true;
                    builder.n = true;
                    builder.o = true;
                    builder.e = false;
                    builder.p = false;
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The default branch returns key.a and does not otherwise touch the key.
                    u3.e_2 key = (u3.e_2) obj;
                    Intrinsics.checkNotNullParameter(key, "$this$DelegatingMutableSet");
                    return key.a;
                }
        }
    }

    public ConfigFunction1(int i) {
        this.kind = i;
    }
}
