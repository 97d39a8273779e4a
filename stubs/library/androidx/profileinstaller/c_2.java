package androidx.profileinstaller;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

/**
 * Stand-in for androidx.profileinstaller.ProfileInstaller (not served here; shrunk name): c_3 is its
 * DiagnosticsCallback, whose a(code, data) is onResultReceived, as app/tasks/InstallResultTask calls it;
 * a is the callback that ignores every result and b(context, executor, diagnostics, force) is
 * writeProfile, as app/tasks/InstallerTask calls them.
 */
public final class c_2 {
    /** The baseline profile a build bundles in its assets. */
    static final String PROFILE_ASSET = "dexopt/baseline.prof";
    static final int RESULT_DESIRED_FORMAT_UNSUPPORTED = 5;
    static final int RESULT_BASELINE_PROFILE_NOT_FOUND = 6;

    public static final c_3 a = (code, data) -> {
    };

    private c_2() {
    }

    /**
     * Reports through the executor to the diagnostics callback what became of the app's baseline
     * profile: none bundled, or one that this host, which runs no ahead-of-time compiler, cannot take.
     */
    public static void b(Context context, Executor executor, c_3 diagnostics, boolean forceWriteProfile) {
        int result;
        try (InputStream profile = context.getAssets().open(PROFILE_ASSET)) {
            result = RESULT_DESIRED_FORMAT_UNSUPPORTED;
        } catch (IOException missing) {
            result = RESULT_BASELINE_PROFILE_NOT_FOUND;
        }
        int code = result;
        executor.execute(() -> diagnostics.a(code, null));
    }

    public interface c_3 {
        void a(int code, Object data);
    }
}
