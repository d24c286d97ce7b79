/*
 * Message type pairing a text label with an int status. Its one default instance is created and
 * registered when the class initializes, and dispatch maps numbered requests to new instances,
 * builders, message info, the default or the shared parser.
 */
package unnamed;

public final class StatusLabel extends MessageBase implements MessageInterface {
    public static final StatusLabel DEFAULT_INSTANCE;
    private static volatile ProtoMessage PARSER;
    public String label = "";
    public int status;

    static {
        StatusLabel statusLabel = new StatusLabel();
        DEFAULT_INSTANCE = statusLabel;
        MessageBase.registerDefault(StatusLabel.class, statusLabel);
    }

    private StatusLabel() {
    }

    @Override // unnamed.MessageBase
    protected final Object dispatch(int method, Object arg2) {
        // The switch works on method minus one: code 1 gives byte 1, 3 message info, 4 an empty
        // instance, 5 a builder, 6 the default, 7 the parser; code 2 and unknown codes give null.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{"", ""});
            case 3:
                return new StatusLabel();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile parser field is checked without a lock, then again under the class
                // lock, so only one parser is ever installed.
                ProtoMessage async = StatusLabel.PARSER;
                if (async == null) {
                    synchronized (StatusLabel.class) {
                        async = StatusLabel.PARSER;
                        if (async == null) {
                            async = new DefaultParser(DEFAULT_INSTANCE);
                            StatusLabel.PARSER = async;
                        }
                    }
                }
                return async;
            default:
                return null;
        }
    }
}
