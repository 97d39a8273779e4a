package a0;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * Stand-in for the builder of the Compose runtime's persistent hash map (its shaded
 * kotlinx.collections.immutable PersistentHashMapBuilder) under its letter name, as
 * app/collections/PersistentMap's MapBuilder extends it: a map that can be changed, starting from a
 * persistent one. j is its current node and m its size; i is the owner token of its changes (a new one
 * after each build); d is build, a persistent map of what it now holds. Removing an entry makes a new
 * node, so maps built earlier keep theirs.
 */
public class f_2 extends AbstractMap<Object, Object> {
    public a2.h_2 i = new a2.h_2(0);
    public t_2 j;
    public int m;

    public f_2(d_2 map) {
        this.j = map.h;
        this.m = map.i;
    }

    public d_2 d() {
        return new d_2(j, m);
    }

    /**
     * Unmodifiable, and put is not overridden, so AbstractMap's put and clear throw here, while
     * the library's builder changes entries through them.
     */
    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.unmodifiableSet(j.entries.entrySet());
    }

    @Override
    public int size() {
        return m;
    }

    @Override
    public boolean containsKey(Object key) {
        return j.entries.containsKey(key);
    }

    @Override
    public Object get(Object key) {
        return j.entries.get(key);
    }

    @Override
    public Object remove(Object key) {
        if (!j.entries.containsKey(key)) {
            return null;
        }
        Object removed = j.entries.get(key);
        j = j.without(key);
        m--;
        return removed;
    }
}
