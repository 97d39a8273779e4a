/*
 * Packages a result code and payload from the profile writer so their delivery waits until this
 * Runnable executes.
 */
package app.tasks;

import androidx.profileinstaller.DeviceProfileWriter;
import androidx.profileinstaller.ProfileInstaller;

import java.io.Serializable;

/**
 * Runnable that hands resultCode and payload to the callback held by installer.mDiagnostics when it runs.
 */
public final class InstallResultTask implements Runnable {
    public final int resultCode;
    public final Object payload;
    public final DeviceProfileWriter installer;

    public InstallResultTask(
            DeviceProfileWriter owner,
            int resultCode,
            Serializable payload) {
        installer = owner;
        this.resultCode = resultCode;
        this.payload = payload;
    }

    public final void run() {
        Serializable payload = (Serializable) this.payload;
        // The callback is read when run executes, not at construction, so whatever mDiagnostics
        // holds at that moment receives the result.
        ProfileInstaller.DiagnosticsCallback call = installer.mDiagnostics;
        int code = resultCode;
        call.onResultReceived(code, payload);
    }
}
