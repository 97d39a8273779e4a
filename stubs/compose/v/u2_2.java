package v;

/** Stand-in for androidx.compose.runtime.State under its letter name. */
public interface u2_2<T> extends androidx.compose.runtime.State<T> {
}
