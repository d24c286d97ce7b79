package unnamed;

/** How a stub makes its calls. */
public enum StubType {
    BLOCKING
}
