package unnamed;

/** Receives a request's parsed result, on the main thread. */
public interface ResponseListener {
    void onResponse(Object result);
}
