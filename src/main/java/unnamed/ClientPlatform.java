/*
 * The platform a help metric comes from, carried as a message with one version number and its
 * presence bit. As with the other messages, MessageBase reaches it only through dispatch.
 */
package unnamed;

/** The platform a help metric comes from. */
public final class ClientPlatform extends MessageBase implements MessageInterface {
    public static final ClientPlatform DEFAULT_INSTANCE;
    private static volatile ProtoMessage PARSER;
    /** Presence bits: 1 version. */
    @PresenceBits
    public int fieldBits;
    public int version;

    static {
        // The default is made once at class load and registered with MessageBase by class.
        ClientPlatform clientPlatform = new ClientPlatform();
        DEFAULT_INSTANCE = clientPlatform;
        MessageBase.registerDefault(ClientPlatform.class, clientPlatform);
    }

    private ClientPlatform() {
    }

    @Override // unnamed.MessageBase
    protected final Object dispatch(int method, Object arg2) {
        // Request number minus one picks the case; 7 gives the lazily made parser, numbers outside
        // 1 to 7 give null.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{"", ""});
            case 3:
                return new ClientPlatform();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The local copy avoids reading the volatile field twice on the common path where
                // the parser already exists.
                ProtoMessage async = ClientPlatform.PARSER;
                if (async == null) {
                    synchronized (ClientPlatform.class) {
                        async = ClientPlatform.PARSER;
                        if (async == null) {
                            async = new DefaultParser(DEFAULT_INSTANCE);
                            ClientPlatform.PARSER = async;
                        }
                    }
                }
                return async;
            default:
                return null;
        }
    }
}
