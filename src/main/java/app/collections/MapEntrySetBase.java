/*
 * Gives an entry set membership tests and removal that match on both key and value, reading and
 * changing the backing map of the EntriesView that this set must be castable to.
 */
package app.collections;

import java.util.Map;

import kotlin.collections.AbstractMutableSet;

import kotlin.jvm.internal.Intrinsics;

public abstract class MapEntrySetBase<E extends Map.Entry<? extends K, ? extends V>, K, V> extends AbstractMutableSet<E> {

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(entry, "element");
        return ((EntriesView) this).map.containsEntry(entry);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        EntriesView entries = (EntriesView) this;
        Intrinsics.checkNotNullParameter(entry, "element");
        BuilderMap map = entries.map;
        map.checkMutable();
        // A negative index means the key is absent, so nothing is removed and false is returned.
        int index = map.indexOfKey(entry.getKey());
        if (index < 0) {
            return false;
        }
        Object[] values = map.valuesArray;
        Intrinsics.checkNotNull(values);
        // Only remove when the stored value matches the entry's value too.
        if (!Intrinsics.areEqual(values[index], entry.getValue())) {
            return false;
        }
        // Reached only when key and value both match: removing (k, 2) while k maps to 3 returns
        // false above, and the map is unchanged.
        map.removeEntryAt(index);
        return true;
    }
}
