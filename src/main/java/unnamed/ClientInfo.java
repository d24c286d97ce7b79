/*
 * The client and device a help metric comes from, as a message: every string field starts empty
 * rather than null, and fieldBits records which fields were set. MessageBase works with it only
 * through dispatch. Through dispatch it gets the default instance registered at class load, new
 * instances, builders, message info and one shared parser.
 */
package unnamed;

/** The client and device a help metric comes from. */
public final class ClientInfo extends MessageBase implements MessageInterface {
    public static final ClientInfo DEFAULT_INSTANCE;
    private static volatile ProtoMessage PARSER;
    /** Presence bits: 0x1 sessionId, 0x2 packageName, 0x4 accountKey, 0x8 platform,
     * 0x10 flow, 0x20 hostAppVersion, 0x40 appVersion, 0x80 osVersion, 0x100 networkType,
     * 0x200 deviceModel, 0x400 deviceId, 0x800 callerPackageName. */
    @PresenceBits
    public int fieldBits;
    /**
     * Empty-string defaults mean a reader cannot tell unset from empty by value alone; the
     * matching bit in fieldBits tells them apart.
     */
    public String sessionId = "";
    public String packageName = "";
    public String accountKey = "";
    public int platform;
    public String flow = "";
    public String hostAppVersion = "";
    public String appVersion = "";
    public String osVersion = "";
    public int networkType;
    public String deviceModel = "";
    public String deviceId = "";
    public String callerPackageName = "";

    static {
        // Created and registered while the class initializes, so the default exists before any
        // builder or parser asks for it.
        ClientInfo clientInfo = new ClientInfo();
        DEFAULT_INSTANCE = clientInfo;
        MessageBase.registerDefault(ClientInfo.class, clientInfo);
    }

    private ClientInfo() {
    }

    @Override // unnamed.MessageBase
    protected final Object dispatch(int method, Object arg2) {
        // Request numbers are one-based: 1 gives the byte 1, 2 null, 3 message info, 4 a new
        // ClientInfo, 5 a builder, 6 the default, 7 the parser.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new ClientInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Only the first caller creates the parser; the check repeated inside the lock
                // stops a second thread that was waiting from replacing it.
                ProtoMessage async = ClientInfo.PARSER;
                if (async == null) {
                    synchronized (ClientInfo.class) {
                        async = ClientInfo.PARSER;
                        if (async == null) {
                            async = new DefaultParser(DEFAULT_INSTANCE);
                            ClientInfo.PARSER = async;
                        }
                    }
                }
                return async;
            default:
                return null;
        }
    }
}
