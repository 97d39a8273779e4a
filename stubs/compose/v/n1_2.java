package v;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under its shrunk name (also
 * runtime.LocalValueMap and runtime.LocalsMap): the values provided to the current group.
 */
public final class n1_2 implements CompositionLocalMap, runtime.LocalValueMap, runtime.LocalsMap {
    final Map<CompositionLocal<?>, Object> values;

    public n1_2(Map<CompositionLocal<?>, Object> values) {
        this.values = Collections.unmodifiableMap(new IdentityHashMap<>(values));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(CompositionLocal<T> key) {
        if (!values.containsKey(key)) {
            throw new IllegalStateException("CompositionLocal " + key + " not present");
        }
        return (T) values.get(key);
    }
}
