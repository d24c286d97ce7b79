package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The headers of a call, in the order they were put. */
public final class Metadata {
    private final Map<String, String> values = new LinkedHashMap<>();

    public Metadata() { }

    /** Puts value under key, as its marshaller writes it. */
    public final void put(MetadataKey key, Object value) {
        values.put(key.name, key.marshaller.toAsciiString(value));
    }

    /** Puts every header of other into this one. */
    final void merge(Metadata other) {
        values.putAll(other.values);
    }

    /** The headers as name to ASCII value. */
    final Map<String, String> asMap() {
        return values;
    }
}
