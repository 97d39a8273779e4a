package composition;

import androidx.compose.runtime.Composer;

/** Stand-in for androidx.compose.runtime.Updater.set under the invented name composition.Updaters (see s0.c_2). */
public final class Updaters {
    private Updaters() {
    }

    public static void set(Object value, Object setter, Composer composer) {
        s0.c_2.A(value, setter, composer);
    }
}
