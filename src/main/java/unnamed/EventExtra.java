/*
 * Holds one key and value string pair for a help metric event, each with its own presence bit;
 * dispatch serves the default instance, new instances, builders and a shared parser.
 */
package unnamed;

/** A key and value added to a help metric event. */
public final class EventExtra extends MessageBase implements MessageInterface {
    public static final EventExtra DEFAULT_INSTANCE;
    private static volatile ProtoMessage PARSER;
    /** Presence bits: 1 key, 2 value. */
    @PresenceBits
    public int bitField0;
    /**
     * Starts empty rather than null, so reading a key that was never set yields an empty string.
     */
    public String key = "";
    public String value = "";

    static {
        EventExtra eventExtra = new EventExtra();
        DEFAULT_INSTANCE = eventExtra;
        MessageBase.registerDefault(EventExtra.class, eventExtra);
    }

    private EventExtra() {
    }

    @Override // unnamed.MessageBase
    protected final Object dispatch(int method, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                // Code 3 hands MessageBase the info built from the default instance, a descriptor
                // string and an object array.
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{"", "", ""});
            case 3:
                return new EventExtra();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoMessage async = EventExtra.PARSER;
                if (async == null) {
                    synchronized (EventExtra.class) {
                        async = EventExtra.PARSER;
                        if (async == null) {
                            async = new DefaultParser(DEFAULT_INSTANCE);
                            // Published through the volatile field, so other threads see a fully
                            // built parser.
                            EventExtra.PARSER = async;
                        }
                    }
                }
                return async;
            default:
                return null;
        }
    }
}
