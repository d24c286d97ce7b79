package unnamed;

/** Event a HelpUiHelper posts to its EventSink. */
public final class HelperEvent {
}
