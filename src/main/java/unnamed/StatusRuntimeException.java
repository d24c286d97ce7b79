package unnamed;

/** A failed call: its status code (e.g. DEADLINE_EXCEEDED, UNAVAILABLE) and a description. */
public final class StatusRuntimeException extends RuntimeException {
    public final String code;

    public StatusRuntimeException(String code, String description, Throwable cause) {
        super(code + ": " + description, cause);
        this.code = code;
    }
}
