package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The options of a call: its deadline and keyed values (such as the stub type). Immutable. */
public final class CallOptions {
    public static final CallOptions DEFAULT = new CallOptions(null, new HashMap<>());

    private final Deadline deadline;
    private final Map<Key, Object> options;

    private CallOptions(Deadline deadline, Map<Key, Object> options) {
        this.deadline = deadline;
        this.options = options;
    }

    /** A copy with the option set to value. */
    public CallOptions withOption(Key key, Object value) {
        Map<Key, Object> copy = new HashMap<>(options);
        copy.put(key, value);
        return new CallOptions(deadline, copy);
    }

    /** A copy with the given deadline. */
    public CallOptions withDeadline(Deadline deadline) {
        return new CallOptions(deadline, options);
    }

    /** The deadline, or null for none. */
    public Deadline getDeadline() {
        return deadline;
    }

    /** The key of a call option. */
    public static final class Key {
        public final String name;

        public Key(String name) {
            this.name = name;
        }
    }
}
