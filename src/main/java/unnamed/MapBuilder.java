package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Collects entries, in order, into a map that cannot be changed. */
public final class MapBuilder {
    private final Map entries = new LinkedHashMap();

    public MapBuilder put(Object key, Object value) {
        entries.put(key, value);
        return this;
    }

    public Map build() {
        return Collections.unmodifiableMap(new LinkedHashMap(entries));
    }
}
