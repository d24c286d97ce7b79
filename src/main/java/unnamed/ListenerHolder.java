package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds a listener by reference, so a registration can let go of it. */
public final class ListenerHolder {
    public final AtomicReference reference = new AtomicReference();
    public ListenerRegistration registration;
}
