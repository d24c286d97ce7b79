package unnamed;

/** What a {@link PayloadReceiver} is handed. */
public interface Payload {
}
