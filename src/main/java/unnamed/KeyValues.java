/*
 * A small ordered map kept as two parallel lists, where index i in keys matches index i in values.
 * Lookups scan linearly with equals.
 */
package unnamed;

import java.util.ArrayList;

/** Keys and values in the order they were put; a key put again keeps its place. */
public final class KeyValues {
    private final ArrayList keys = new ArrayList();
    private final ArrayList values = new ArrayList();
    public int size;

    public final void put(Object key, Object value) {
        // Scanning by equals, an existing key has its value replaced in place.
        int index = keys.indexOf(key);
        if (index >= 0) {
            values.set(index, value);
            return;
        }
        keys.add(key);
        values.add(value);
        // Size changes only for a new key: putting a, b, then a again leaves size at 2.
        size = keys.size();
    }

    public final Object get(Object key) {
        int index = keys.indexOf(key);
        // Returns null both for a missing key and for a stored null; containsKey tells them apart.
        return index >= 0 ? values.get(index) : null;
    }

    public final boolean containsKey(Object key) {
        return keys.contains(key);
    }


    public final Object keyAt(int index) {
        return keys.get(index);
    }

    public final Object valueAt(int index) {
        return values.get(index);
    }
}
