package app.controls2;

import cn.elrezo.fvtt.mobile.MainActivity;

import java.util.List;

/**
 * Kind 0 stores the settings button x and y; any other kind passes a name and a value list to the
 * target's d.
 */
public final class CallbackAdapter implements r4.p_2 {
    public final int kind;
    public final Object target;

    public CallbackAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        Object target = this.target;
        return switch (kind) {
            case 0 -> {
                float floatValue = (Float) obj;
                float floatValue2 = (Float) obj2;
                int[] fpsOptions = cn.elrezo.fvtt.mobile.MainActivity.renderFpsOptions;
                ((MainActivity) target).getPreferences(0).edit()
                        .putFloat("settingsButtonX", floatValue)
                        .putFloat("settingsButtonY", floatValue2)
                        .apply();

                yield e4.z_2.a;
            }
            default -> {
                String name = (String) obj;
                List values = (List) obj2;

                s4.j_2.e(name, "name");
                s4.j_2.e(values, "values");
                ((u3.r_2) target).d(name, values);

                yield e4.z_2.a;
            }
        };
    }
}
