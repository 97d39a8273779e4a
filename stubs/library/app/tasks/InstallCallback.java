package app.tasks;

import java.util.concurrent.Executor;

/**
 * Stand-in for the executor that androidx.profileinstaller.ProfileInstaller.writeProfile(context)
 * passes on (not served here): it runs each report at once on the calling thread, as
 * app/tasks/InstallerTask uses it.
 */
public final class InstallCallback implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
