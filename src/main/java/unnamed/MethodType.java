package unnamed;

/** The kind of a call: one request, one response. */
public enum MethodType {
    UNARY
}
