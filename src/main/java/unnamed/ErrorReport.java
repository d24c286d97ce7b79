/*
 * Message type with code, count and message fields. Its default instance is created and registered
 * with MessageBase during class initialization, and dispatch turns numbered requests into new
 * instances, builders, the default, message info or the shared parser.
 */
package unnamed;

public final class ErrorReport extends MessageBase implements MessageInterface {
    public static final ErrorReport DEFAULT_INSTANCE;
    private static volatile ProtoMessage PARSER;
    public int code;
    public int count;
    public String message = "";

    static {
        ErrorReport errorReport = new ErrorReport();
        DEFAULT_INSTANCE = errorReport;
        MessageBase.registerDefault(ErrorReport.class, errorReport);
    }

    private ErrorReport() {
    }

    @Override // unnamed.MessageBase
    protected final Object dispatch(int method, Object arg2) {
        // Codes 1 to 7 map to cases 0 to 6 and unknown codes return null; unlike the simpler
        // messages, the message info built for code 3 also carries CodeVerifier.INSTANCE in its
        // object list.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{"", "", "", CodeVerifier.INSTANCE});
            case 3:
                return new ErrorReport();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is built at most once: a lock-free read first, then a re-check inside
                // the class lock before creating and publishing it to the volatile field.
                ProtoMessage async = ErrorReport.PARSER;
                if (async == null) {
                    synchronized (ErrorReport.class) {
                        async = ErrorReport.PARSER;
                        if (async == null) {
                            async = new DefaultParser(DEFAULT_INSTANCE);
                            ErrorReport.PARSER = async;
                        }
                    }
                }
                return async;
            default:
                return null;
        }
    }
}
