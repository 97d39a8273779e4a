package runtime;

/** Stand-in for androidx.compose.runtime.SkippableUpdater under the invented name runtime.SkippableUpdater. */
public final class SkippableUpdater<T> extends v.f2_2<T> {
    public SkippableUpdater(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
