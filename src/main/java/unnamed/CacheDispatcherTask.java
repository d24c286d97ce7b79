package unnamed;

/** Runs one queue step picked by kind; kind 5 hands a request on to the network queue. */
public final class CacheDispatcherTask implements Runnable {
    private final Object target;
    private final VolleyRequest request;
    private final int kind;

    public CacheDispatcherTask(CacheDispatcher cacheDispatcher, VolleyRequest request, int kind) {
        this.target = cacheDispatcher;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5:
                try {
                    ((CacheDispatcher) target).networkQueue.put(request);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return;
        }
    }
}
