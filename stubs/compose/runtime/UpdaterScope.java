package runtime;

/** Stand-in for androidx.compose.runtime.SkippableUpdater under the invented name runtime.UpdaterScope. */
public final class UpdaterScope<T> extends v.f2_2<T> {
    public UpdaterScope(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
