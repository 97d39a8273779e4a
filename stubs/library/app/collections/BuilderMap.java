package app.collections;

import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for kotlin-stdlib's MapBuilder (kotlin.collections.builders), whose members the served jar keeps
 * private, as app/collections/MapEntrySetBase calls them: keys and values in parallel arrays, a read-only
 * switch, lookup by key and removal by index.
 */
public final class BuilderMap<K, V> {
    public Object[] keysArray = new Object[0];
    public Object[] valuesArray;
    public int length;
    public boolean readOnly;

    public void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public int indexOfKey(Object key) {
        for (int index = 0; index < length; index++) {
            if (Objects.equals(keysArray[index], key)) {
                return index;
            }
        }
        return -1;
    }

    public boolean containsEntry(Map.Entry<?, ?> entry) {
        int index = indexOfKey(entry.getKey());
        return index >= 0 && valuesArray != null && Objects.equals(valuesArray[index], entry.getValue());
    }

    /**
     * Shifts later entries down a slot, changing their indices; kotlin-stdlib's MapBuilder instead
     * leaves a tombstone and moves no other entry.
     */
    public void removeEntryAt(int index) {
        int tail = length - index - 1;
        System.arraycopy(keysArray, index + 1, keysArray, index, tail);
        if (valuesArray != null) {
            System.arraycopy(valuesArray, index + 1, valuesArray, index, tail);
            valuesArray[length - 1] = null;
        }
        keysArray[length - 1] = null;
        length--;
    }
}
