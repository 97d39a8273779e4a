package v;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under its letter name (also
 * runtime.LocalValueMap and runtime.LocalsMap): what the composition locals hold in a group, as a map
 * from each local. get(local) is what the group sees (a local the map lacks is an error); k is
 * putValue, a_6 builder (a copy that can be changed), b the read app/collections/PersistentMap makes
 * (v.x_2.a). Values is the map the composer keeps; app/collections/PersistentMap is another.
 */
public interface n1_2 extends CompositionLocalMap, runtime.LocalValueMap, runtime.LocalsMap, Map<Object, Object> {
    n1_2 k(u_2 key, u2_2 value);

    Map<Object, Object> a_6();

    Object b(o1_2 local);

    @Override
    @SuppressWarnings("unchecked")
    default <T> T get(CompositionLocal<T> key) {
        // A local missing from the map throws here. The real map's get gives the local's default
        // value.
        if (!containsKey(key)) {
            throw new IllegalStateException("CompositionLocal " + key + " not present");
        }
        return (T) get((Object) key);
    }

    /** The values provided to a group, as the composer keeps them: the local to its value. */
    final class Values extends AbstractMap<Object, Object> implements n1_2 {
        private final Map<Object, Object> values;

        public Values(Map<?, ?> values) {
            this.values = Collections.unmodifiableMap(new IdentityHashMap<>(values));
        }

        @Override
        public Set<Entry<Object, Object>> entrySet() {
            return values.entrySet();
        }

        @Override
        public boolean containsKey(Object key) {
            return values.containsKey(key);
        }

        @Override
        public Object get(Object key) {
            return values.get(key);
        }

        @Override
        public n1_2 k(u_2 key, u2_2 value) {
            Map<Object, Object> changed = new IdentityHashMap<>(values);
            changed.put(key, value);
            return new Values(changed);
        }

        @Override
        public Map<Object, Object> a_6() {
            return new IdentityHashMap<>(values);
        }

        @Override
        public Object b(o1_2 local) {
            return x_2.a(this, local);
        }
    }
}
