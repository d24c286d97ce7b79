/*
 * Message type for one log event, holding an event code, a millisecond timestamp and package,
 * version and session strings. The class initializer creates the single default instance and
 * registers it with MessageBase; dispatch then serves numbered requests for new instances,
 * builders, message info, the default and the shared parser.
 */
package unnamed;

public final class LogEventInfo extends MessageBase implements MessageInterface {
    public static final LogEventInfo DEFAULT_INSTANCE;
    private static volatile ProtoMessage PARSER;
    public int eventCode;
    public long timestampMillis;
    public String packageName = "";
    public String versionName = "";
    public String sessionId = "";

    static {
        LogEventInfo logEventInfo = new LogEventInfo();
        DEFAULT_INSTANCE = logEventInfo;
        MessageBase.registerDefault(LogEventInfo.class, logEventInfo);
    }

    private LogEventInfo() {
    }

    @Override // unnamed.MessageBase
    protected final Object dispatch(int method, Object arg2) {
        // Requests are numbered from 1, hence the subtraction: 1 returns byte 1, 3 message info
        // listing the five fields, 4 an empty instance, 5 a builder over the default, 6 the
        // default, 7 the parser; 2 and unknown codes return null.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{"", "", "", "", ""});
            case 3:
                return new LogEventInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created on first request only; the volatile field is re-read under
                // the class lock so two threads cannot each install their own.
                ProtoMessage async = LogEventInfo.PARSER;
                if (async == null) {
                    synchronized (LogEventInfo.class) {
                        async = LogEventInfo.PARSER;
                        if (async == null) {
                            async = new DefaultParser(DEFAULT_INSTANCE);
                            LogEventInfo.PARSER = async;
                        }
                    }
                }
                return async;
            default:
                return null;
        }
    }
}
