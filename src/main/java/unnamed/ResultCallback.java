package unnamed;

/**
 * A one-method callback that receives a chat state; each implementation decides what to do with it.
 */
public interface ResultCallback {
    void onResult(KeyValueStore chatEvent);
}
