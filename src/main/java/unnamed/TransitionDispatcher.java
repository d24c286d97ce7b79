package unnamed;

/** Forwards a transition, with its options, to its listener. */
public final class TransitionDispatcher {
    public final Listener listener;

    public TransitionDispatcher(Listener listener) {
        this.listener = listener;
    }

    /** Told of a transition. */
    public interface Listener {
        void onTransition(ScheduledExecutorHolder holder, TransitionOptions options);
    }
}
