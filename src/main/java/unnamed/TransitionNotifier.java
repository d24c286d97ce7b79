package unnamed;

/** Hands a transition's source and options to the receiver it holds. */
public final class TransitionNotifier {
    public final Receiver executorHolder;

    public TransitionNotifier(Receiver executorHolder) {
        this.executorHolder = executorHolder;
    }

    /** Receives a transition. */
    public interface Receiver {
        void dispatchTransition(TransitionSource source, TransitionOptions options);
    }
}
