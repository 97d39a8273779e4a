package androidx.profileinstaller;

/**
 * Stand-in for androidx.profileinstaller.ProfileInstaller (not served here; shrunk name): c_3 is its
 * DiagnosticsCallback, whose a(code, data) is onResultReceived, as app/tasks/InstallResultTask calls it.
 */
public final class c_2 {
    private c_2() {
    }

    public interface c_3 {
        void a(int code, Object data);
    }
}
