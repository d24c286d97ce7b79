package unnamed;

/**
 * An interface for a cache keyed by String with a byte array as data.
 */
public interface Cache {
    /**
     * Retrieves an entry from the cache.
     * @param key Cache key
     * @return An {@link CacheEntry} or null in the event of a cache miss
     */
    CacheEntry get(String key);

    /**
     * Performs any potentially long-running actions needed to initialize the cache; will be called
     * from a worker thread.
     */
    void initialize();

    /**
     * Invalidates an entry in the cache.
     * @param key Cache key
     */
    void remove(String key);
}
