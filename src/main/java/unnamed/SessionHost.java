package unnamed;

/** Holds the supplier of its session controller, so the controller is fetched when needed. */
public final class SessionHost {
    public final Supplier controller;

    public SessionHost(Supplier controller) {
        this.controller = controller;
    }
}
