package unnamed;

/**
 * A one-method callback that receives a ChatEvent; each implementation decides what to do with it.
 */
public interface ResultCallback {
    void onResult(ChatEvent chatEvent);
}
