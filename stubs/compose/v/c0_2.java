package v;

/** Stand-in for androidx.compose.runtime.DerivedState under its letter name: a state worked out from other states. */
public interface c0_2<T> extends androidx.compose.runtime.State<T> {
}
