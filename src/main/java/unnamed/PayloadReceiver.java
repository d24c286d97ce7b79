package unnamed;

/** Receives a payload, on the executor it is handed on (DispatchRunnable kind 10). */
public interface PayloadReceiver {
    void receive(Payload payload);
}
