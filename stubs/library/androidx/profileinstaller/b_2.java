package androidx.profileinstaller;

/**
 * Stand-in for androidx.profileinstaller.DeviceProfileWriter (not served here; shrunk name): b is the
 * diagnostics callback that app/tasks/InstallResultTask reports a result to.
 */
public final class b_2 {
    public final c_2.c_3 b;

    public b_2(c_2.c_3 diagnostics) {
        this.b = diagnostics;
    }
}
