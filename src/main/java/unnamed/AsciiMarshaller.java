package unnamed;

/** Turns a header value into its ASCII text; kind 1 (the only one made) is the plain-string one. */
public final class AsciiMarshaller {
    private final int kind;

    public AsciiMarshaller(int kind) {
        this.kind = kind;
    }

    public final String toAsciiString(Object value) {
        return (String) value;
    }
}
