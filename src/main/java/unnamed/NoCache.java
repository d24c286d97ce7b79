package unnamed;

/** The queue's cache: it holds no entries (nothing here stores responses), so every lookup misses. */
public final class NoCache implements Cache {
    @Override
    public CacheEntry get(String key) {
        return null;
    }

    @Override
    public void initialize() { }

    @Override
    public void remove(String key) { }
}
