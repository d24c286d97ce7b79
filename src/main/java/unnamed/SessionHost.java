package unnamed;

import java.util.function.Supplier;

/** Holds the supplier of its session controller, so the controller is fetched when needed. */
public final class SessionHost {
    public final Supplier<SessionController> controller;

    public SessionHost(Supplier<SessionController> controller) {
        this.controller = controller;
    }
}
