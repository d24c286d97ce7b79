/*
 * Message type carrying an int error code and two strings, a message and a stack trace, on the
 * MessageBase pattern. Class initialization builds the one default instance and registers it, and
 * dispatch answers numbered requests for instances, builders, message info and the parser.
 */
package unnamed;

public final class ErrorDetails extends MessageBase implements MessageInterface {
    public static final ErrorDetails DEFAULT_INSTANCE;
    private static volatile ProtoMessage PARSER;
    public int errorCode;
    public String errorMessage = "";
    public String stackTrace = "";

    static {
        ErrorDetails errorDetails = new ErrorDetails();
        DEFAULT_INSTANCE = errorDetails;
        MessageBase.registerDefault(ErrorDetails.class, errorDetails);
    }

    private ErrorDetails() {
    }

    @Override // unnamed.MessageBase
    protected final Object dispatch(int method, Object arg2) {
        // method minus one picks the case: 1 yields byte 1, 3 message info, 4 a new empty
        // instance, 5 a builder seeded with the default, 6 the default, 7 the parser; 2 and
        // unknown codes yield null.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{"", "", ""});
            case 3:
                return new ErrorDetails();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER field means every caller, on any
                // thread, gets the same DefaultParser once it exists.
                ProtoMessage async = ErrorDetails.PARSER;
                if (async == null) {
                    synchronized (ErrorDetails.class) {
                        async = ErrorDetails.PARSER;
                        if (async == null) {
                            async = new DefaultParser(DEFAULT_INSTANCE);
                            ErrorDetails.PARSER = async;
                        }
                    }
                }
                return async;
            default:
                return null;
        }
    }
}
