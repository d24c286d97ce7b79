package unnamed;

/** A message parser: the type of each message's {@code PARSER} (operation 7 of {@link MessageBase}). */
public interface ProtoMessage {
    MessageBase parseFrom(byte[] data, ProtoExtensionRegistry registry) throws ProtoParseException;
}
