package unnamed;

import java.util.ArrayList;

/** Keys and values in the order they were put. */
public final class KeyValues {
    private final ArrayList keys = new ArrayList();
    private final ArrayList values = new ArrayList();
    public int size;

    public final void put(Object key, Object value) {
        keys.add(key);
        values.add(value);
        size = keys.size();
    }

    public final Object keyAt(int index) {
        return keys.get(index);
    }

    public final Object valueAt(int index) {
        return values.get(index);
    }
}
