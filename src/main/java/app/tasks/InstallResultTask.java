package app.tasks;

import androidx.profileinstaller.b_2;
import androidx.profileinstaller.c_2;

import java.io.Serializable;

/**
 * Runnable that hands resultCode and payload to the callback held by installer.b when it runs.
 */
public final class InstallResultTask implements Runnable {
    public final int resultCode;
    public final Object payload;
    public final b_2 installer;

    public InstallResultTask(
            b_2 owner,
            int resultCode,
            Serializable payload) {
        installer = owner;
        this.resultCode = resultCode;
        this.payload = payload;
    }

    public final void run() {
        // The constructor only accepts a Serializable, so this cast always succeeds, including for
        // null.
        Serializable payload = (Serializable) this.payload;
        c_2.c_3 call = installer.b;
        int code = resultCode;
        call.a(code, payload);
    }
}
