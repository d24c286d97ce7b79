package unnamed;

/** The metrics of a screenshare session, updated through builders as the session goes on. */
public final class SessionMetrics extends MessageBase implements MessageInterface {
    public static final SessionMetrics DEFAULT_INSTANCE;
    private static volatile ProtoMessage PARSER;
    /** Presence bits: 0x1 elapsedMs, 0x2 capturedFrames, 0x8 pauseCount, 0x40 resizeCount,
     * 0x200 endReason, 0x1000 timeToConnectIceMs, 0x2000 reconnectCount, 0x4000 disconnectionTimeMs,
     * 0x20 dragCount. */
    @PresenceBits
    public int bitField;
    /** The time from the first connection to the teardown. */
    public long elapsedMs;
    public long capturedFrames;
    public long pauseCount;
    public long resizeCount;
    /** 1 the overlay's confirm, 2 the END action, 3 the capture stopped. */
    public int endReason;
    public long timeToConnectIceMs;
    public long reconnectCount;
    /** The time spent disconnected, summed over the session. */
    public long disconnectionTimeMs;
    /** The drags of the overlay's bubble. */
    public long dragCount;

    static {
        SessionMetrics sessionMetrics = new SessionMetrics();
        DEFAULT_INSTANCE = sessionMetrics;
        MessageBase.registerDefault(SessionMetrics.class, sessionMetrics);
    }

    private SessionMetrics() {
    }

    @Override // unnamed.MessageBase
    protected final Object dispatch(int method, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{"", "", "", "", "", "", "", "", "", ""});

            case 3:
                return new SessionMetrics();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoMessage async = SessionMetrics.PARSER;
                if (async == null) {
                    synchronized (SessionMetrics.class) {
                        async = SessionMetrics.PARSER;
                        if (async == null) {
                            async = new DefaultParser(DEFAULT_INSTANCE);
                            SessionMetrics.PARSER = async;
                        }
                    }
                }
                return async;
            default:
                return null;
        }
    }
}
