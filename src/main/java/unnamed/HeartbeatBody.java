/*
 * Defines the heartbeat body message: its default instance is built and registered with
 * MessageBase when the class loads, and dispatch serves the base class's numbered requests.
 */
package unnamed;

/** The body of the heartbeat request: the current session id. */
public final class HeartbeatBody extends MessageBase implements MessageInterface {
    public static final HeartbeatBody DEFAULT_INSTANCE;
    /**
     * Built at most once, on the first parser request; volatile so threads that read it outside
     * the lock see it fully built.
     */
    private static volatile ProtoMessage PARSER;
    /** Presence bits: 1 for sessionId. */
    @PresenceBits
    public int bitField0;
    /** The session id. */
    public String sessionId = "";

    static {
        HeartbeatBody heartbeatBody = new HeartbeatBody();
        DEFAULT_INSTANCE = heartbeatBody;
        MessageBase.registerDefault(HeartbeatBody.class, heartbeatBody);
    }

    private HeartbeatBody() {
    }

    @Override // unnamed.MessageBase
    protected final Object dispatch(int method, Object arg2) {
        // Request numbers start at 1, so request 7 lands on case 6, the parser.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{"", ""});
            case 3:
                return new HeartbeatBody();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoMessage async = HeartbeatBody.PARSER;
                // Checks again inside the class lock, so two threads racing here still create one
                // parser between them.
                if (async == null) {
                    synchronized (HeartbeatBody.class) {
                        async = HeartbeatBody.PARSER;
                        if (async == null) {
                            async = new DefaultParser(DEFAULT_INSTANCE);
                            HeartbeatBody.PARSER = async;
                        }
                    }
                }
                return async;
            default:
                return null;
        }
    }
}
