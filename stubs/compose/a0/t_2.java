package a0;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for a node of the Compose runtime's persistent hash map (the trie node of its shaded
 * kotlinx.collections.immutable) under its letter name, as app/collections/PersistentMap uses it: an
 * unchangeable table of entries; e is the empty one. u is put: the node with key holding value and how
 * many entries that added, or null when key already holds that value. The stand-in keeps its entries
 * in one table, so the key's hash and the trie level (shift) are not needed to place it.
 */
public final class t_2 {
    public static final t_2 e = new t_2(Collections.emptyMap());

    final Map<Object, Object> entries;

    t_2(Map<Object, Object> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    public a_2 u(int hash, int shift, Object key, Object value) {
        boolean present = entries.containsKey(key);
        if (present && entries.get(key) == value) {
            return null;
        }
        // Copies every entry on each put and keeps insertion order, a replaced key keeping its
        // place, whereas the library's trie shares nodes and iterates in hash order.
        Map<Object, Object> changed = new LinkedHashMap<>(entries);
        changed.put(key, value);
        return new a_2(new t_2(changed), present ? 0 : 1);
    }

    /** The node without key (this node when it has no such key). */
    t_2 without(Object key) {
        if (!entries.containsKey(key)) {
            return this;
        }
        Map<Object, Object> changed = new LinkedHashMap<>(entries);
        changed.remove(key);
        return new t_2(changed);
    }

    /** What a put made: a the new node, b how many entries it added. */
    public static final class a_2 {
        public final t_2 a;
        public final int b;

        a_2(t_2 node, int added) {
            this.a = node;
            this.b = added;
        }
    }
}
