package unnamed;

/** How a search view transition runs: its duration in milliseconds when it opens and closes. */
public final class bru {
    public long openDurationMs = 350L;
    public long closeDurationMs = 300L;
}
