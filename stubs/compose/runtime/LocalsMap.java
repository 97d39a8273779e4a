package runtime;

/** Stand-in for androidx.compose.runtime.CompositionLocalMap under the invented name runtime.LocalsMap. */
public interface LocalsMap extends androidx.compose.runtime.CompositionLocalMap {
}
