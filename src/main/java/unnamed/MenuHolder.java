package unnamed;

/** The answer to a help API request: its HTTP status and its body. */
public final class MenuHolder {
    public final int status;
    public final Object payload;

    public MenuHolder(int status, Object payload) {
        this.status = status;
        this.payload = payload;
    }
}
