/*
 * Holds the details part of a help event record: one int detailType, guarded by presence bit 1,
 * with a dispatch that answers MessageBase's numbered requests.
 */
package unnamed;

/** The details of a help event record. */
public final class EventDetails extends MessageBase implements MessageInterface {
    public static final EventDetails DEFAULT_INSTANCE;
    private static volatile ProtoMessage PARSER;
    /** Presence bits: 1 detailType. */
    @PresenceBits
    public int bitField0;
    public int detailType;

    static {
        EventDetails eventDetails = new EventDetails();
        DEFAULT_INSTANCE = eventDetails;
        MessageBase.registerDefault(EventDetails.class, eventDetails);
    }

    private EventDetails() {
    }

    @Override // unnamed.MessageBase
    protected final Object dispatch(int method, Object arg2) {
        // The switch runs on the request code less one: code 4 gives a new empty EventDetails,
        // code 5 a builder over the default, code 6 the default itself and code 7 the parser.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{"", ""});
            case 3:
                return new EventDetails();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoMessage async = EventDetails.PARSER;
                if (async == null) {
                    synchronized (EventDetails.class) {
                        async = EventDetails.PARSER;
                        // Checked again under the lock, so two threads racing here store one
                        // parser, not two.
                        if (async == null) {
                            async = new DefaultParser(DEFAULT_INSTANCE);
                            EventDetails.PARSER = async;
                        }
                    }
                }
                return async;
            default:
                return null;
        }
    }
}
