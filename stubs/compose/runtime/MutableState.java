package runtime;

/** Stand-in for androidx.compose.runtime.MutableState under the invented name runtime.MutableState. */
public interface MutableState<T> extends androidx.compose.runtime.MutableState<T> {
}
