/*
 * Declares the screenshare-update message: four fields plus an int of presence bits. A static
 * block builds the default instance and registers it with MessageBase. dispatch answers numbered
 * requests with that default, new instances, builders, schema info or a lazily built parser.
 */
package unnamed;

/** The body of the screenshare-update request. */
public final class StatusUpdateBody extends MessageBase implements MessageInterface {
    public static final StatusUpdateBody DEFAULT_INSTANCE;
    private static volatile ProtoMessage PARSER;
    /** Presence bits: 1, 2, 4 and 8 for currentSessionId, sessionId, timestamp and label. */
    @PresenceBits
    public int bitField0;
    /** The current session id. */
    public String currentSessionId = "";
    /** The session id passed to the request. */
    public String sessionId = "";
    /** The timestamp. */
    public long timestamp;
    /** The status label. */
    public String label = "";

    static {
        // The default is built and registered once, when the class initialises, before any
        // dispatch call can ask for it.
        StatusUpdateBody statusUpdateBody = new StatusUpdateBody();
        DEFAULT_INSTANCE = statusUpdateBody;
        MessageBase.registerDefault(StatusUpdateBody.class, statusUpdateBody);
    }

    /**
     * Private, so instances come only from this class: the default and the fresh ones handed out
     * by case 3.
     */
    private StatusUpdateBody() {
    }

    @Override // unnamed.MessageBase
    protected final Object dispatch(int method, Object arg2) {
        // Shifted by one, so method 1 reaches case 0 and method 7 reaches case 6; other numbers
        // give null.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{"", "", "", "", ""});
            case 3:
                return new StatusUpdateBody();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the volatile read skips the lock once a parser exists,
                // and the second read inside the lock stops two racing callers from each building
                // one.
                ProtoMessage async = StatusUpdateBody.PARSER;
                if (async == null) {
                    synchronized (StatusUpdateBody.class) {
                        async = StatusUpdateBody.PARSER;
                        if (async == null) {
                            async = new DefaultParser(DEFAULT_INSTANCE);
                            StatusUpdateBody.PARSER = async;
                        }
                    }
                }
                return async;
            default:
                return null;
        }
    }
}
