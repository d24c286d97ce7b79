package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** A registry of entries by key; CompletionRunnable kind 13 drops a key's entry. */
public final class ContextHelper {
    public final ConcurrentHashMap entries = new ConcurrentHashMap();
}
