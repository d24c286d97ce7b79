package unnamed;

/** The parser of one message type, made from its default instance. */
public final class DefaultParser implements ProtoMessage {
    private final MessageBase defaultInstance;

    public DefaultParser(MessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public MessageBase parseFrom(byte[] data, ProtoExtensionRegistry registry) throws ProtoParseException {
        return MessageBase.parseFrom(defaultInstance, data, registry);
    }
}
