/*
 * Runs one of two jobs by kind. Kind 0 writes the app profile through ProfileInstaller for a
 * Context target, and any other kind re-applies and then reports a TouchControlsView's control
 * positions.
 */
package app.tasks;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import app.controls2.TouchControlsView;

public final class InstallerTask implements Runnable {

    public final int kind;

    public final Object target;

    public InstallerTask(int kind, Object owner) {
        this.kind = kind;
        target = owner;
    }

    public final void run() {
        switch (kind) {
            case 0:
                InstallCallback callback = new InstallCallback();
                ProfileInstaller.DiagnosticsCallback defaultCallback = ProfileInstaller.EMPTY_DIAGNOSTICS;
                ProfileInstaller.writeProfile((Context) this.target, callback, defaultCallback, false);
                return;
            default:

                TouchControlsView view = (TouchControlsView) this.target;
                // Positions are applied from settings before being reported, so the report
                // reflects the positions just applied.
                view.applySettingsPosition();
                view.reportAllPositions();

        }
    }
}
