package unnamed;

/** The outcome of connecting to a service: 0 is success, any other code an error. */
public final class ConnectionOutcome {
    public final int code;

    public ConnectionOutcome(int code) {
        this.code = code;
    }

    public final boolean isSuccess() {
        return code == 0;
    }

    @Override
    public final String toString() {
        return "ConnectionOutcome{code=" + code + "}";
    }
}
