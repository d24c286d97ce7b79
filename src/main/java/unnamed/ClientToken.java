/*
 * Message type holding one string token plus private presence flags, built on MessageBase. The
 * static initializer creates the single default instance and registers it under this class;
 * because the constructor is private, other instances come only from dispatch.
 */
package unnamed;

public final class ClientToken extends MessageBase implements MessageInterface {
    public static final ClientToken DEFAULT_INSTANCE;
    private static volatile ProtoMessage PARSER;
    @PresenceBits
    private int flags;
    public String token = "";

    static {
        ClientToken clientToken = new ClientToken();
        DEFAULT_INSTANCE = clientToken;
        MessageBase.registerDefault(ClientToken.class, clientToken);
    }

    private ClientToken() {
    }

    @Override // unnamed.MessageBase
    protected final Object dispatch(int method, Object arg2) {
        // Request codes are 1-based, so the switch subtracts one: 1 gives byte 1, 2 null, 3 the
        // message info, 4 a fresh instance, 5 a builder over the default, 6 the default itself, 7
        // the parser; any other code gives null.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{"", ""});
            case 3:
                return new ClientToken();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazy parser setup: an unlocked read of the volatile field, then a second read
                // under the class lock, so threads racing here end up sharing one DefaultParser.
                ProtoMessage async = ClientToken.PARSER;
                if (async == null) {
                    synchronized (ClientToken.class) {
                        async = ClientToken.PARSER;
                        if (async == null) {
                            async = new DefaultParser(DEFAULT_INSTANCE);
                            ClientToken.PARSER = async;
                        }
                    }
                }
                return async;
            default:
                return null;
        }
    }
}
