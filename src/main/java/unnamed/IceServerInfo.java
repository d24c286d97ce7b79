/*
 * A protobuf-lite style message for one ICE server: a list of URL strings plus a username and a
 * credential. Its static block creates and registers the immutable default instance. The dispatch
 * method answers MessageBase's seven numbered operations, lazily building one shared parser.
 */
package unnamed;

/** An ICE server: its URLs and the credentials for them. */
public final class IceServerInfo extends MessageBase implements MessageInterface {
    public static final IceServerInfo DEFAULT_INSTANCE;
    private static volatile ProtoMessage PARSER;
    /**
     * Begins as ProtoArrayList.EMPTY_LIST; adding URLs needs a MessageBase.mutableCopy of it.
     */
    public MessageList<String> urls = ProtoArrayList.EMPTY_LIST;
    /**
     * Username and credential default to empty strings, not null.
     */
    public String username = "";
    public String credential = "";

    static {
        IceServerInfo iceServerInfo = new IceServerInfo();
        DEFAULT_INSTANCE = iceServerInfo;
        MessageBase.registerDefault(IceServerInfo.class, iceServerInfo);
    }

    private IceServerInfo() {
    }

    @Override // unnamed.MessageBase
    protected final Object dispatch(int method, Object arg2) {
        // Shifts the 1-based operation number to a case index; for example, method 6 (default
        // instance) becomes case 5.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                // Three placeholder entries, one per declared field, form the message info
                // returned by newMessageInfo.
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{"", "", ""});
            case 3:
                return new IceServerInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Created once under the class lock; the volatile field makes the finished parser
                // visible to other threads.
                ProtoMessage async = IceServerInfo.PARSER;
                if (async == null) {
                    synchronized (IceServerInfo.class) {
                        async = IceServerInfo.PARSER;
                        if (async == null) {
                            async = new DefaultParser(DEFAULT_INSTANCE);
                            IceServerInfo.PARSER = async;
                        }
                    }
                }
                return async;
            default:
                return null;
        }
    }
}
