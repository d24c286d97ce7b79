package unnamed;

/** The status of a chat request, as the chat server answers a status poll. */
public final class ChatRequestStatus extends MessageBase implements MessageInterface {
    public static final ChatRequestStatus DEFAULT_INSTANCE;
    private static volatile ProtoMessage PARSER;
    /** 0 once the request is done; other values while it waits. */
    public int state;
    /** The deadline the server gives for the next poll. */
    public long deadline;

    static {
        ChatRequestStatus message = new ChatRequestStatus();
        DEFAULT_INSTANCE = message;
        MessageBase.registerDefault(ChatRequestStatus.class, message);
    }

    private ChatRequestStatus() {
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
                        "", new Object[]{"", ""});
            case 3:
                return new ChatRequestStatus();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoMessage async = ChatRequestStatus.PARSER;
                if (async == null) {
                    synchronized (ChatRequestStatus.class) {
                        async = ChatRequestStatus.PARSER;
                        if (async == null) {
                            async = new DefaultParser(DEFAULT_INSTANCE);
                            ChatRequestStatus.PARSER = async;
                        }
                    }
                }
                return async;
            default:
                return null;
        }
    }
}
