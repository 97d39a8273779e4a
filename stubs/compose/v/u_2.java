package v;

/**
 * Stand-in for androidx.compose.runtime.CompositionLocal under its letter name, as the key of a
 * persistent locals map (app/collections/PersistentMap): a is the holder of its default value.
 */
public interface u_2 {
    u2_2<?> a();
}
