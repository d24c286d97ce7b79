package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The headers of a call, in the order they were put. */
public final class dzv {
    private final Map<String, String> values = new LinkedHashMap<>();

    public dzv() { }

    /** Puts value under key, as its marshaller writes it. */
    public final void e(dzs key, Object value) {
        values.put(key.name, key.marshaller.toAsciiString(value));
    }

    /** Puts every header of other into this one. */
    final void merge(dzv other) {
        values.putAll(other.values);
    }

    /** The headers as name to ASCII value. */
    final Map<String, String> asMap() {
        return values;
    }
}
