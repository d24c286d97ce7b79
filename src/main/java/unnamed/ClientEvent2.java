/*
 * The top-level help metric written to the log: client info, platform, and a single payload chosen
 * by payloadCase. Like the other messages here, it exposes itself to MessageBase only through
 * dispatch, which returns its default, new instances, builders, message info or a lazily made
 * parser.
 */
package unnamed;

/** The help metric sent to the log: the client, the platform and one payload. */
public final class ClientEvent2 extends MessageBase implements MessageInterface {
    public static final ClientEvent2 DEFAULT_INSTANCE;
    private static volatile ProtoMessage PARSER;
    /** Presence bits: 1 clientInfo, 2 clientPlatform. */
    @PresenceBits
    public int fieldBits;
    public ClientInfo clientInfo;
    public ClientPlatform clientPlatform;
    /** A ClientEvent (payloadCase 3) or an EventRecord (payloadCase 4). */
    public Object payload;
    /**
     * Decides how payload is read: 3 means a ClientEvent, 4 an EventRecord; payload and
     * payloadCase must be set together.
     */
    public int payloadCase;

    static {
        // Built in the static block so DEFAULT_INSTANCE is final and registered before any
        // dispatch call.
        ClientEvent2 clientEvent2 = new ClientEvent2();
        DEFAULT_INSTANCE = clientEvent2;
        MessageBase.registerDefault(ClientEvent2.class, clientEvent2);
    }

    private ClientEvent2() {
    }

    @Override // unnamed.MessageBase
    protected final Object dispatch(int method, Object arg2) {
        // Request numbers start at 1, so case 0 is request 1; request 7 yields the parser,
        // anything unlisted null.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{"", "", "", "", "", ClientEvent.class, EventRecord.class});
            case 3:
                return new ClientEvent2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is made on first demand under the class lock; the volatile field
                // makes the published parser visible to other threads without locking.
                ProtoMessage async = ClientEvent2.PARSER;
                if (async == null) {
                    synchronized (ClientEvent2.class) {
                        async = ClientEvent2.PARSER;
                        if (async == null) {
                            async = new DefaultParser(DEFAULT_INSTANCE);
                            ClientEvent2.PARSER = async;
                        }
                    }
                }
                return async;
            default:
                return null;
        }
    }
}
