/*
 * Holds a help event record: a query, a timestamp, a channel, an origin code and an EventDetails
 * message, with presence bits in bitField0; dispatch answers MessageBase's numbered requests with
 * the default, new records, builders or a shared parser.
 */
package unnamed;

/** A help event record, stamped with the time it is sent. */
public final class EventRecord extends MessageBase implements MessageInterface {
    public static final EventRecord DEFAULT_INSTANCE;
    private static volatile ProtoMessage PARSER;
    /** Presence bits: 0x1 query, 0x2 timestamp, 0x4 channel, 0x10 origin, 0x20 details. */
    @PresenceBits
    public int bitField0;
    public String query = "";
    /**
     * The message fields timestamp and details start null, unlike the string fields, which start
     * empty.
     */
    public Timestamp timestamp;
    public String channel = "";
    public int origin;
    public EventDetails details;

    static {
        EventRecord eventRecord = new EventRecord();
        DEFAULT_INSTANCE = eventRecord;
        MessageBase.registerDefault(EventRecord.class, eventRecord);
    }

    private EventRecord() {
    }

    @Override // unnamed.MessageBase
    protected final Object dispatch(int method, Object arg2) {
        // A code outside 1 to 7 falls to default and yields null, and so does code 2.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new EventRecord();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoMessage async = EventRecord.PARSER;
                if (async == null) {
                    synchronized (EventRecord.class) {
                        async = EventRecord.PARSER;
                        // The second check under the class lock keeps a single DefaultParser when
                        // threads race.
                        if (async == null) {
                            async = new DefaultParser(DEFAULT_INSTANCE);
                            EventRecord.PARSER = async;
                        }
                    }
                }
                return async;
            default:
                return null;
        }
    }
}
