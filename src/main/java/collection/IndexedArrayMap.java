package collection;

import java.util.ArrayList;

/**
 * A map that keeps its entries in insertion order and reaches them by index.
 */
public final class IndexedArrayMap<K, V> {
    private final ArrayList<K> keys;
    private final ArrayList<V> values;
    public int size;

    public IndexedArrayMap(int capacity) {
        keys = new ArrayList<>(capacity);
        values = new ArrayList<>(capacity);
    }

    /**
     * Replaces the value of a key already there, else adds the entry at the end.
     */
    public V put(K key, V value) {
        int index = keys.indexOf(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        size++;
        return null;
    }

    public K keyAt(int index) {
        return keys.get(index);
    }

    public V valueAt(int index) {
        return values.get(index);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{");
        for (int i = 0; i < size; i++) {
            builder.append(i == 0 ? "" : ", ").append(keys.get(i)).append('=').append(values.get(i));
        }
        return builder.append('}').toString();
    }
}
