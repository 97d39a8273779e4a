package runtime;

/** Stand-in for androidx.compose.runtime.MutableState under the invented name runtime.MutableValue. */
public interface MutableValue<T> extends androidx.compose.runtime.MutableState<T> {
}
