package androidx.profileinstaller;

/**
 * Stand-in for androidx.profileinstaller.DeviceProfileWriter (not served here): mDiagnostics is the
 * diagnostics callback that app/tasks/InstallResultTask reports a result to.
 */
public final class DeviceProfileWriter {
    public final ProfileInstaller.DiagnosticsCallback mDiagnostics;

    public DeviceProfileWriter(ProfileInstaller.DiagnosticsCallback diagnostics) {
        this.mDiagnostics = diagnostics;
    }
}
