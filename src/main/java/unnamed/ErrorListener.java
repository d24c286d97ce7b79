package unnamed;

/** Receives a request's error, on the main thread. */
public interface ErrorListener {
    void onErrorResponse(VolleyError error);
}
