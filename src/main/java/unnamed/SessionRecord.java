/*
 * The end-of-session message. It holds a code, a timestamp and two nested messages for client info
 * and stats, with presence tracked in bits. Loading the class makes and registers its default
 * instance. dispatch supplies MessageBase with instances, builders and a single lazily built
 * parser.
 */
package unnamed;

/** The record sent to the event sink at the end of a session. */
public final class SessionRecord extends MessageBase implements MessageInterface {
    public static final SessionRecord DEFAULT_INSTANCE;
    private static volatile ProtoMessage PARSER;
    /** Presence bits: 1 code, 2 elapsedRealtime, 4 clientInfo, 8 stats. */
    @PresenceBits
    public int bits;
    public int code;
    public long elapsedRealtime;
    /**
     * Null until set, in every new instance and in the default; bit 4 of bits marks it present.
     */
    public ClientInfo clientInfo;
    /**
     * The session's counters as a SessionMetrics message; null until set, with bit 8 marking it
     * present.
     */
    public SessionMetrics stats;

    static {
        SessionRecord sessionRecord = new SessionRecord();
        DEFAULT_INSTANCE = sessionRecord;
        MessageBase.registerDefault(SessionRecord.class, sessionRecord);
    }

    private SessionRecord() {
    }

    @Override // unnamed.MessageBase
    protected final Object dispatch(int method, Object arg2) {
        // method minus one picks the case; for example, method 4 makes a fresh SessionRecord, and
        // unknown numbers return null.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{"", "", "", "", ""});
            case 3:
                return new SessionRecord();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // A set parser is returned without locking; only the first callers contend for the
                // class lock.
                ProtoMessage async = SessionRecord.PARSER;
                if (async == null) {
                    synchronized (SessionRecord.class) {
                        async = SessionRecord.PARSER;
                        if (async == null) {
                            async = new DefaultParser(DEFAULT_INSTANCE);
                            SessionRecord.PARSER = async;
                        }
                    }
                }
                return async;
            default:
                return null;
        }
    }
}
