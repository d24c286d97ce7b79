package unnamed;

/**
 * Static helpers that make suppliers: the holders of the flag values are built as
 * memoize(ofInstance(values)).
 */
public final class Suppliers {

    private Suppliers() {}

    /** A supplier that always gives the same instance. */
    public static <T> Supplier<T> ofInstance(final T instance) {
        return new Supplier<T>() {
            @Override
            public T get() {
                return instance;
            }
        };
    }

    /**
     * A supplier that asks the delegate once, on the first get(), and gives that value from then
     * on. The first call is made under a lock, so two threads see the same value.
     */
    public static <T> Supplier<T> memoize(final Supplier<T> delegate) {
        return new Supplier<T>() {
            private volatile boolean initialized;
            private T value;

            @Override
            public T get() {
                if (!initialized) {
                    synchronized (this) {
                        if (!initialized) {
                            value = delegate.get();
                            initialized = true;
                        }
                    }
                }
                return value;
            }
        };
    }
}
