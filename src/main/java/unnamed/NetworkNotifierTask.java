package unnamed;

/**
 * Tells its owner's network change notifier of network events, on the owner's thread (see
 * BackgroundTask: a lost network).
 */
public final class NetworkNotifierTask {
    public final Owner owner;

    public NetworkNotifierTask(Owner owner) {
        this.owner = owner;
    }

    /** The watcher of the device's networks: it holds the notifier to tell. */
    public static final class Owner {
        public final ValueHolder notifierHolder = new ValueHolder();
    }
}
