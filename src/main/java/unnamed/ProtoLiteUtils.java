package unnamed;

/** Marshallers for the app's messages, in their wire form. */
public final class ProtoLiteUtils {
    private ProtoLiteUtils() { }

    /** Writes a message of defaultInstance's type to bytes and reads it back. */
    public static Marshaller marshaller(MessageBase defaultInstance) {
        return new Marshaller() {
            @Override
            public byte[] stream(Object value) {
                return ((MessageBase) value).toByteArray();
            }

            @Override
            public Object parse(byte[] data) {
                try {
                    return MessageBase.parseFrom(defaultInstance, data,
                        ProtoExtensionRegistry.getEmptyRegistry());
                } catch (ProtoParseException e) {
                    throw new StatusRuntimeException("INTERNAL", "Invalid protobuf byte sequence", e);
                }
            }
        };
    }
}
