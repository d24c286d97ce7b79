package unnamed;

/** A help metric event about an action or a screen of the help flow. */
public final class IntentEvent extends MessageBase implements MessageInterface {
    public static final IntentEvent DEFAULT_INSTANCE;
    private static volatile ProtoMessage PARSER;
    /** Presence bits of the fields above appVersion, from 0x2 packageName to 0x80000000
     * nonDefaultState, each one noted with its field. */
    @PresenceBits
    public int bitField0;
    /** Presence bits: 0x2 appVersion, 0x80 eventRecord, 0x100 sessionId. */
    @PresenceBits
    public int bitField1;
    /** Presence bit bitField0 0x2. */
    public String packageName = "";
    /** Presence bit bitField0 0x4. */
    public String accountId = "";
    /** Presence bit bitField0 0x8. */
    public String clientName = "";
    /** Presence bit bitField0 0x10. */
    public String libraryVersion = "";
    /** Presence bit bitField0 0x20. */
    public int clientType;
    /** Presence bit bitField0 0x40. */
    public String language = "";
    /** Presence bit bitField0 0x100. */
    public int eventType;
    /** Presence bit bitField0 0x400. */
    public int eventAction;
    /** Presence bit bitField0 0x800. */
    public String resultIds = "";
    /** Presence bit bitField0 0x1000. */
    public String contentId = "";
    /** Presence bit bitField0 0x2000. */
    public String referenceId = "";
    /** Presence bit bitField0 0x4000. */
    public int position;
    /** Presence bit bitField0 0x20000. */
    public int contactMode;
    /** Presence bit bitField0 0x40000. */
    public long durationMillis;
    /** Presence bit bitField0 0x200000. */
    public int fragmentKind;
    /** Presence bit bitField0 0x800000. */
    public int networkType;
    /** Presence bit bitField0 0x1000000. */
    public long timestamp;
    /** Presence bit bitField0 0x4000000. */
    public int sdkVersion;
    /** Presence bit bitField0 0x20000000. */
    public int origin;
    /** Presence bit bitField0 0x40000000. */
    public int configVersion;
    /** Presence bit bitField0 0x80000000. */
    public boolean nonDefaultState;
    /** Presence bit bitField1 0x2. */
    public String appVersion = "";
    /** Presence bit bitField1 0x80. */
    public EventRecord eventRecord;
    /** Presence bit bitField1 0x100. */
    public String sessionId = "";
    public MessageList<EventExtra> extras = ProtoArrayList.EMPTY_LIST;

    static {
        IntentEvent intentEvent = new IntentEvent();
        DEFAULT_INSTANCE = intentEvent;
        MessageBase.registerDefault(IntentEvent.class, intentEvent);
    }

    private IntentEvent() {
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
                        "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new IntentEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoMessage async = IntentEvent.PARSER;
                if (async == null) {
                    synchronized (IntentEvent.class) {
                        async = IntentEvent.PARSER;
                        if (async == null) {
                            async = new DefaultParser(DEFAULT_INSTANCE);
                            IntentEvent.PARSER = async;
                        }
                    }
                }
                return async;
            default:
                return null;
        }
    }
}
