package runtime;

/** Stand-in for androidx.compose.runtime.CompositionLocalMap under the invented name runtime.LocalValueMap. */
public interface LocalValueMap extends androidx.compose.runtime.CompositionLocalMap {
}
