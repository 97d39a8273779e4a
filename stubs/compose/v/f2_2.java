package v;

/** Stand-in for androidx.compose.runtime.SkippableUpdater under its letter name: the composer a materializer updates. */
public class f2_2<T> {
    public final androidx.compose.runtime.Composer composer;

    public f2_2(androidx.compose.runtime.Composer composer) {
        this.composer = composer;
    }
}
