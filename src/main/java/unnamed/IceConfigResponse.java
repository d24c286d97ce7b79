/*
 * A protobuf-lite style message whose one field is a list of IceServerInfo entries. It answers
 * MessageBase's numbered operations through dispatch. The static block builds the single default
 * instance and registers it, which makes it immutable, so builders and parsers start from that
 * instance and never change it.
 */
package unnamed;

/** The answer to CreateIceConfig: the ICE servers to use. */
public final class IceConfigResponse extends MessageBase implements MessageInterface {
    public static final IceConfigResponse DEFAULT_INSTANCE;
    private static volatile ProtoMessage PARSER;
    /**
     * Starts as ProtoArrayList.EMPTY_LIST; to add servers, replace it with MessageBase.mutableCopy
     * of it first.
     */
    public MessageList<IceServerInfo> iceServers = ProtoArrayList.EMPTY_LIST;

    static {
        IceConfigResponse iceConfigResponse = new IceConfigResponse();
        DEFAULT_INSTANCE = iceConfigResponse;
        MessageBase.registerDefault(IceConfigResponse.class, iceConfigResponse);
    }

    private IceConfigResponse() {
    }

    @Override // unnamed.MessageBase
    protected final Object dispatch(int method, Object arg2) {
        // Operations are numbered from 1 as in MessageBase, so method 1 lands on case 0 and method
        // 7 on case 6; any other number returns null.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                // The schema string is blank and the object array holds one entry, which
                // newMessageInfo hands back as the message info.
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{""});
            case 3:
                return new IceConfigResponse();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile read skips the lock once a parser
                // exists, and the second read under the class lock keeps two racing threads from
                // each making one.
                ProtoMessage async = IceConfigResponse.PARSER;
                if (async == null) {
                    synchronized (IceConfigResponse.class) {
                        async = IceConfigResponse.PARSER;
                        if (async == null) {
                            async = new DefaultParser(DEFAULT_INSTANCE);
                            IceConfigResponse.PARSER = async;
                        }
                    }
                }
                return async;
            default:
                return null;
        }
    }
}
