/*
 * Provides an immutable map from u_2 keys to u2_2 values, backed by a t_2 node tree and a size
 * passed to the a0.d_2 base, plus a MapBuilder that edits and then yields a new map. Lookups first
 * check the key or value type, and for other types they answer false, null or the given default
 * without touching the tree. k adds one entry by hashing the key into the node and returns this
 * map when nothing changed. MapBuilder.d reuses its last map while the node is unchanged, so
 * repeated builds with no edits share one instance.
 */
package app.collections;

import a0.t_2;

import a2.h_2;

import v.n1_2;
import v.o1_2;
import v.u2_2;
import v.u_2;
import v.x_2;

public final class PersistentMap extends a0.d_2 implements n1_2 {

    /**
     * Shared map built from the node t_2.e with size zero.
     */
    public static final PersistentMap EMPTY = new PersistentMap(t_2.e, 0);

    public PersistentMap(t_2 node, int size) {
        super(node, size);
    }

    @Override
    public final MapBuilder a_6() {
        return builder();
    }

    @Override
    public final Object b(o1_2 local) {
        return x_2.a(this, local);
    }

    @Override
    public final a0.f_2 a() {
        return builder();
    }

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof u_2)) {
            return false;
        }
        return super.containsKey((u_2) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof u2_2)) {
            return false;
        }
        return super.containsValue((u2_2) value);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof u_2)) {
            return null;
        }
        return (u2_2) super.get((u_2) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof u_2)) {
            return defaultValue;
        }
        return (u2_2) super.getOrDefault((u_2) key, (u2_2) defaultValue);
    }

    /**
     * owner records the map the builder started from, so d can hand it back when no edit replaced
     * the node.
     */
    public final MapBuilder builder() {
        MapBuilder mapBuilder = new MapBuilder(this);
        mapBuilder.owner = this;
        return mapBuilder;
    }

    @Override
    public final PersistentMap k(u_2 key, u2_2 value) {
        int hashCode = key.hashCode();
        // The entry is placed from depth 0 using the key's hash; a null result returns this same
        // instance, otherwise the new node is result.a and the size grows by result.b.
        t_2.a_2 result = h.u(hashCode, 0, key, value);
        if (result == null) {
            return this;
        }
        // For example, size 3 with result.b equal to 1 gives a new map of size 4.
        return new PersistentMap(result.a, i + result.b);
    }

    public static final class MapBuilder extends a0.f_2 {
        public PersistentMap owner;

        @Override
        public final boolean containsKey(Object key) {
            if (!(key instanceof u_2)) {
                return false;
            }
            return super.containsKey((u_2) key);
        }

        @Override
        public final boolean containsValue(Object value) {
            if (!(value instanceof u2_2)) {
                return false;
            }
            return super.containsValue((u2_2) value);
        }

        @Override
        public final PersistentMap d() {
            t_2 node = this.j;
            PersistentMap owner = this.owner;
            // Build a new map only when the node changed since the last build.
            if (node != owner.h) {
                // Before the new map is made, i is replaced by a new h_2(0), and the builder's m
                // is used as the size.
                i = new h_2(0);
                owner = new PersistentMap(this.j, m);
            }
            // Storing the result as owner means a second d call with no edits in between returns
            // the same map.
            this.owner = owner;
            return owner;
        }

        @Override
        public final Object get(Object key) {
            if (!(key instanceof u_2)) {
                return null;
            }
            return (u2_2) super.get((u_2) key);
        }

        @Override
        public final Object getOrDefault(Object key, Object defaultValue) {
            if (!(key instanceof u_2)) {
                return defaultValue;
            }
            return (u2_2) super.getOrDefault((u_2) key, (u2_2) defaultValue);
        }

        @Override
        public final Object remove(Object key) {
            if (!(key instanceof u_2)) {
                return null;
            }
            return (u2_2) super.remove((u_2) key);
        }

        public MapBuilder(a0.d_2 map) {
            super(map);
        }
    }
}
