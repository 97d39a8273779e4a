package updates;

import androidx.compose.runtime.Composer;

/** Stand-in for androidx.compose.runtime.Updater.set under the invented name updates.NodeUpdater (see s0.c_2). */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Object value, Object setter, Composer composer) {
        s0.c_2.A(value, setter, composer);
    }
}
