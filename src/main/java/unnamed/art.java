package unnamed;

/** Receives a request's error, on the main thread. */
public interface art {
    void aQ(ary error);
}
