package androidx.profileinstaller;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

/**
 * Stand-in for androidx.profileinstaller.ProfileInstaller (not served here), with what app/tasks uses
 * of it: writeProfile(context, executor, diagnostics, force) and EMPTY_DIAGNOSTICS, the callback that
 * ignores every result (InstallerTask), and DiagnosticsCallback.onResultReceived (InstallResultTask).
 */
public final class ProfileInstaller {
    /** The baseline profile a build bundles in its assets. */
    static final String PROFILE_ASSET = "dexopt/baseline.prof";
    static final int RESULT_DESIRED_FORMAT_UNSUPPORTED = 5;
    static final int RESULT_BASELINE_PROFILE_NOT_FOUND = 6;

    public static final DiagnosticsCallback EMPTY_DIAGNOSTICS = (code, data) -> {
    };

    private ProfileInstaller() {
    }

    /**
     * Reports through the executor to the diagnostics callback what became of the app's baseline
     * profile: none bundled, or one that this host, which runs no ahead-of-time compiler, cannot take.
     */
    public static void writeProfile(Context context, Executor executor, DiagnosticsCallback diagnostics, boolean forceWriteProfile) {
        int result;
        // Only tests that the asset opens: forceWriteProfile is ignored and nothing is written,
        // unlike the library, which reads the profile and writes it for ART.
        try (InputStream profile = context.getAssets().open(PROFILE_ASSET)) {
            result = RESULT_DESIRED_FORMAT_UNSUPPORTED;
        } catch (IOException missing) {
            result = RESULT_BASELINE_PROFILE_NOT_FOUND;
        }
        int code = result;
        executor.execute(() -> diagnostics.onResultReceived(code, null));
    }

    public interface DiagnosticsCallback {
        void onResultReceived(int code, Object data);
    }
}
