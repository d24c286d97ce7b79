package unnamed;

/** Turns a call's message into bytes for the wire, and bytes back into a message. */
public interface Marshaller {
    byte[] stream(Object value);

    Object parse(byte[] data);
}
