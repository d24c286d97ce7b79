package unnamed;

/** Receives the events a HelpUiHelper posts. */
public interface EventSink {
    void post(HelperEvent event);
}
