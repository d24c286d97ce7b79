package unnamed;

/** Something that hands a loaded result to whoever waits for it. */
public interface ResultDelivery {
    void deliverResult();
}
