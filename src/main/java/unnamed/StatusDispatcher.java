package unnamed;

import java.util.concurrent.Executor;

/**
 * Hands statuses (CompletionRunnable kind 18) and events (kind 19) to its listener on its
 * executor; the options last applied are kept.
 */
public final class StatusDispatcher {
    public final StatusListener listener;
    private final Executor executor;
    public TransitionOptions options;
    /** Whether the last status dispatched was marked final. */
    public boolean finished;

    public StatusDispatcher(StatusListener listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    public void dispatch(TransitionSource source, boolean last) {
        finished = last;
        executor.execute(new CompletionRunnable(this, source, 18));
    }

    public void applyOptions(TransitionOptions options) {
        this.options = options;
    }
}
