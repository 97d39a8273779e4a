package androidx.profileinstaller;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for androidx.profileinstaller.ProfileInstallerInitializer (not served here): its
 * Handler28Impl.createAsync(looper), as app/tasks/FoundryBridgeTask kind 0 calls it.
 */
public class ProfileInstallerInitializer {
    public static final class Handler28Impl {
        private Handler28Impl() {
        }

        public static Handler createAsync(Looper looper) {
            return Handler.createAsync(looper);
        }
    }
}
