/*
 * Message type describing a screen-sharing session by its session id and an embedded config
 * message, with public presence bits in bitField0. Class initialization builds and registers the
 * shared default instance, and dispatch answers numbered requests for instances, builders, message
 * info, the default and the parser.
 */
package unnamed;

public final class ScreenshareStatus extends MessageBase implements MessageInterface {
    public static final ScreenshareStatus DEFAULT_INSTANCE;
    private static volatile ProtoMessage PARSER;
    public EmbeddedMessage config;
    @PresenceBits
    public int bitField0;
    public String sessionId = "";

    static {
        ScreenshareStatus screenshareStatus = new ScreenshareStatus();
        DEFAULT_INSTANCE = screenshareStatus;
        MessageBase.registerDefault(ScreenshareStatus.class, screenshareStatus);
    }

    private ScreenshareStatus() {
    }

    @Override // unnamed.MessageBase
    protected final Object dispatch(int method, Object arg2) {
        // Codes 1 to 7 land on cases 0 to 6: 1 returns byte 1, 3 message info, 4 a new instance, 5
        // a builder seeded with the default, 6 the default, 7 the parser; 2 and any unknown code
        // return null.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{"", "", ""});
            case 3:
                return new ScreenshareStatus();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazy, thread-shared parser: the unlocked read handles the common case, and the
                // re-check inside the class lock prevents a second DefaultParser being created.
                ProtoMessage async = ScreenshareStatus.PARSER;
                if (async == null) {
                    synchronized (ScreenshareStatus.class) {
                        async = ScreenshareStatus.PARSER;
                        if (async == null) {
                            async = new DefaultParser(DEFAULT_INSTANCE);
                            ScreenshareStatus.PARSER = async;
                        }
                    }
                }
                return async;
            default:
                return null;
        }
    }
}
