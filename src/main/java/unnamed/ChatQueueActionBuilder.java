/*
 * Holds a chat queue action's fields: two URLs, a token, a chat id, an urgent flag, a session key
 * and a case id. The static block makes the one default instance and registers it with
 * MessageBase. Builders start from that instance, as ChatBaseRequest does with createBuilder.
 * dispatch answers MessageBase's numbered calls with a fresh instance, a builder, the default or a
 * shared parser.
 */
package unnamed;

/** The body of a chat queue action: which chat, on which server, and its session values. */
public final class ChatQueueActionBuilder extends MessageBase implements MessageInterface {
    public static final ChatQueueActionBuilder DEFAULT_INSTANCE;
    private static volatile ProtoMessage PARSER;
    public String urlPrimary = "";
    public String urlSecondary = "";
    public String token = "";
    public long chatId;
    public boolean urgent;
    public String sessionKey = "";
    public String caseId = "";

    static {
        ChatQueueActionBuilder message = new ChatQueueActionBuilder();
        DEFAULT_INSTANCE = message;
        MessageBase.registerDefault(ChatQueueActionBuilder.class, message);
    }

    /**
     * Private, so instances come only from the static block and dispatch case 3.
     */
    private ChatQueueActionBuilder() {
    }

    @Override // unnamed.MessageBase
    protected final Object dispatch(int method, Object arg2) {
        // Method numbers start at 1, so method 1 lands on case 0. Any number outside 1 to 7 falls
        // to default and gets null.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new ChatQueueActionBuilder();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoMessage async = ChatQueueActionBuilder.PARSER;
                if (async == null) {
                    // This is a double check. The volatile read skips the lock once the parser
                    // exists, and the second read under the class lock stores only one
                    // DefaultParser when two threads arrive first together.
                    synchronized (ChatQueueActionBuilder.class) {
                        async = ChatQueueActionBuilder.PARSER;
                        if (async == null) {
                            async = new DefaultParser(DEFAULT_INSTANCE);
                            ChatQueueActionBuilder.PARSER = async;
                        }
                    }
                }
                return async;
            default:
                return null;
        }
    }
}
