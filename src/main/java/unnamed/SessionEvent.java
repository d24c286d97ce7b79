/*
 * A message of three fields whose presence is tracked in bitField. Loading the class makes its
 * shared default instance and registers it with MessageBase. dispatch serves MessageBase with new
 * instances, builders, that default or a parser created on first request.
 */
package unnamed;

/** An event of the invitation screen, logged under its name. */
public final class SessionEvent extends MessageBase implements MessageInterface {
    public static final SessionEvent DEFAULT_INSTANCE;
    private static volatile ProtoMessage PARSER;
    /** Presence bits: 0x1 timeoutMs, 0x2 elapsedRealtime, 0x10 eventName. */
    @PresenceBits
    public int bitField;
    /**
     * Its presence is read from bit 0x1 of bitField, not from its value, since zero can be a real
     * value.
     */
    public int timeoutMs;
    public long elapsedRealtime;
    public String eventName = "";

    static {
        SessionEvent sessionEvent = new SessionEvent();
        DEFAULT_INSTANCE = sessionEvent;
        MessageBase.registerDefault(SessionEvent.class, sessionEvent);
    }

    private SessionEvent() {
    }

    @Override // unnamed.MessageBase
    protected final Object dispatch(int method, Object arg2) {
        // Shifted by one, so method 1 hits case 0 and method 7 returns the parser; other numbers
        // give null.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{"", "", "", ""});
            case 3:
                return new SessionEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is made lazily and at most once: the volatile field is read again
                // under the class lock before a new parser is stored.
                ProtoMessage async = SessionEvent.PARSER;
                if (async == null) {
                    synchronized (SessionEvent.class) {
                        async = SessionEvent.PARSER;
                        if (async == null) {
                            async = new DefaultParser(DEFAULT_INSTANCE);
                            SessionEvent.PARSER = async;
                        }
                    }
                }
                return async;
            default:
                return null;
        }
    }
}
