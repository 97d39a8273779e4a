/*
 * Holds four unrelated single-argument callbacks in one class, and the kind given at construction
 * picks which one invoke runs. Kinds 0 and 1 only null-check their argument and return Unit. Kind
 * 2 configures a kotlinx.serialization JsonBuilder. Every other kind returns the content string of
 * a CaseInsensitiveString.
 */
package app.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonBuilder;

public final class ConfigFunction1 implements Function1 {
    /**
     * This value selects the branch in invoke; any value other than 0, 1 or 2 falls to the default
     * branch.
     */
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((ControlPlacement) obj, "it");
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((io.ktor.serialization.ContentConverter) obj, "<this>");
                return Unit.INSTANCE;
            case 2:
                {
                    JsonBuilder builder = (JsonBuilder) obj;
                    Intrinsics.checkNotNullParameter(builder, "$this$Json");
                    // Allows lenient input, encodes default values, NaN and infinite floats, and
                    // structured map keys, writes compact output, and keeps object-style
                    // polymorphism.
                    builder.setEncodeDefaults(true);
                    builder.setLenient(true);
                    builder.setAllowSpecialFloatingPointValues(true);
                    builder.setAllowStructuredMapKeys(true);
                    builder.setPrettyPrint(false);
                    builder.setUseArrayPolymorphism(false);
                    return Unit.INSTANCE;
                }
            default:
                {
                    io.ktor.util.CaseInsensitiveString key = (io.ktor.util.CaseInsensitiveString) obj;
                    Intrinsics.checkNotNullParameter(key, "$this$DelegatingMutableSet");
                    return key.getContent();
                }
        }
    }

    public ConfigFunction1(int i) {
        this.kind = i;
    }
}
