package app.collections;

import java.util.Map;

/**
 * Stand-in for kotlin-stdlib's MapBuilderEntries, the entry set over a MapBuilder that
 * app/collections/MapEntrySetBase casts itself to in order to reach its map.
 */
public abstract class EntriesView<K, V> extends MapEntrySetBase<Map.Entry<K, V>, K, V> {
    public final BuilderMap<K, V> map;

    protected EntriesView(BuilderMap<K, V> map) {
        this.map = map;
    }
}
