package v;

/** Stand-in for androidx.compose.runtime.MutableState under its letter name. */
public interface e1_2<T> extends androidx.compose.runtime.MutableState<T>, u2_2<T> {
}
