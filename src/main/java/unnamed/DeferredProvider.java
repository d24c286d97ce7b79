package unnamed;

/**
 * A provider whose delegate is handed in once, after it is made (CompletionRunnable kind 14);
 * until then delegate is UNSET.
 */
public final class DeferredProvider implements ValueProvider {
    public static final Object UNSET = new Object();

    public volatile Object delegate = UNSET;

    @Override
    public Object get() {
        Object provider = delegate;
        if (provider == UNSET) {
            throw new IllegalStateException("no delegate provided yet");
        }
        return ((ValueProvider) provider).get();
    }
}
