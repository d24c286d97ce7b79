package unnamed;

/** Receives a request's parsed result, on the main thread. */
public interface aru {
    void b(Object result);
}
