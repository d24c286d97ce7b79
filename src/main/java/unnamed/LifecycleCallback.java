package unnamed;

/** A registered fragment lifecycle callback, and whether it also hears about child fragments. */
public final class LifecycleCallback {
    public final Object callback;
    public final boolean recursive;

    public LifecycleCallback(Object callback, boolean recursive) {
        this.callback = callback;
        this.recursive = recursive;
    }
}
