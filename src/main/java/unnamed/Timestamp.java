/*
 * Timestamp is a message holding seconds and nanos. dispatch answers the base class's numbered
 * requests using one default instance, which the static block registers, and a parser built on
 * first request.
 */
package unnamed;

/** A point in time: seconds and nanoseconds since the epoch. */
public final class Timestamp extends MessageBase implements MessageInterface {
    public static final Timestamp DEFAULT_INSTANCE;
    private static volatile ProtoMessage PARSER;
    public long seconds;
    public int nanos;

    static {
        Timestamp timestamp = new Timestamp();
        DEFAULT_INSTANCE = timestamp;
        MessageBase.registerDefault(Timestamp.class, timestamp);
    }

    private Timestamp() {
    }

    @Override // unnamed.MessageBase
    protected final Object dispatch(int method, Object arg2) {
        // Codes are shifted down by one, so code 1 reaches case 0 and code 7 reaches the parser
        // case; any other code returns null.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{"", ""});
            case 3:
                return new Timestamp();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoMessage async = Timestamp.PARSER;
                if (async == null) {
                    synchronized (Timestamp.class) {
                        // PARSER is read again under the class lock so that two threads racing
                        // past the first null check publish only one parser.
                        async = Timestamp.PARSER;
                        if (async == null) {
                            async = new DefaultParser(DEFAULT_INSTANCE);
                            Timestamp.PARSER = async;
                        }
                    }
                }
                return async;
            default:
                return null;
        }
    }
}
