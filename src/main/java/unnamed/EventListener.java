package unnamed;

/** Receives named events. */
public interface EventListener {
    void logEvent(String name);
}
