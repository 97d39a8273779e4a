package a0;

import java.util.AbstractMap;
import java.util.Set;

/**
 * Stand-in for the Compose runtime's persistent hash map (its shaded kotlinx.collections.immutable
 * PersistentHashMap) under its letter name, as app/collections/PersistentMap extends it: an
 * unchangeable map over the node h (a0.t_2) holding i entries; a is builder.
 */
public class d_2 extends AbstractMap<Object, Object> {
    public final t_2 h;
    public final int i;

    public d_2(t_2 node, int size) {
        this.h = node;
        this.i = size;
    }

    public f_2 a() {
        return new f_2(this);
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return h.entries.entrySet();
    }

    @Override
    public int size() {
        return i;
    }

    @Override
    public boolean containsKey(Object key) {
        return h.entries.containsKey(key);
    }

    @Override
    public Object get(Object key) {
        return h.entries.get(key);
    }
}
