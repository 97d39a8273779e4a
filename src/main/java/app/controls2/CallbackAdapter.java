/*
 * Puts two unrelated two-argument callbacks behind one Function2, chosen by kind. Kind 0 stores
 * two floats as the settings button position in the activity's preferences. Any other kind appends
 * a name and its list of values to a ktor StringValuesBuilder. The target's type must match the
 * kind, or the cast throws ClassCastException.
 */
package app.controls2;

import cn.elrezo.fvtt.mobile.MainActivity;

import java.util.List;

public final class CallbackAdapter implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object target;

    public CallbackAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object target = this.target;
        return switch (kind) {
            case 0 -> {
                // Unboxing throws if either argument is null.
                float floatValue = (Float) obj;
                float floatValue2 = (Float) obj2;
                int[] fpsOptions = cn.elrezo.fvtt.mobile.MainActivity.renderFpsOptions;
                ((MainActivity) target).getPreferences(0).edit()
                        .putFloat("settingsButtonX", floatValue)
                        .putFloat("settingsButtonY", floatValue2)
                        .apply();

                yield kotlin.Unit.INSTANCE;
            }
            default -> {
                String name = (String) obj;
                List values = (List) obj2;

                // These checks run before appendAll, so a null name or list fails here with an
                // error that names the parameter.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(values, "values");
                ((io.ktor.util.StringValuesBuilder) target).appendAll(name, values);

                yield kotlin.Unit.INSTANCE;
            }
        };
    }
}
