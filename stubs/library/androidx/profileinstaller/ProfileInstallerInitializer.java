package androidx.profileinstaller;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for androidx.profileinstaller.ProfileInstallerInitializer (not served here): b_2 is its
 * Handler28Impl, whose a(looper) is createAsync(looper), as app/tasks/FoundryBridgeTask kind 0 calls it.
 */
public class ProfileInstallerInitializer {
    public static final class b_2 {
        private b_2() {
        }

        public static Handler a(Looper looper) {
            return Handler.createAsync(looper);
        }
    }
}
