/*
 * Maps int keys to StatusStyle values; keys are boxed, so both get overloads find the same entry,
 * and an absent key gives null.
 */
package unnamed;

import java.util.HashMap;

/** State number to StatusStyle. */
public final class SimpleMap {
    private final HashMap map = new HashMap();

    public final void put(int key, StatusStyle style) {
        map.put(key, style);
    }

    public final Object get(int key) {
        return map.get(key);
    }

    public final Object get(Integer key) {
        return map.get(key);
    }
}
