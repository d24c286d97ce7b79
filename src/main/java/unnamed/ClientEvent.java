/*
 * A message for one help metric event, holding plain fields plus presence bits. MessageBase
 * reaches it only through dispatch, which hands out the default instance, fresh instances,
 * builders, message info or a shared parser. The default instance is built and registered once,
 * when the class loads, before any dispatch call can need it.
 */
package unnamed;

/** A help metric event. */
public final class ClientEvent extends MessageBase implements MessageInterface {
    public static final ClientEvent DEFAULT_INSTANCE;
    private static volatile ProtoMessage PARSER;
    /** Presence bits: 0x1 type, 0x2 state, 0x4 duration, 0x8 position, 0x10 detail,
     * 0x20 tag, 0x40 data, 0x100 status, 0x400 fragmentKind. */
    @PresenceBits
    public int fieldBits;
    public int type;
    public int state;
    public long duration;
    public int position;
    public String detail = "";
    public String tag = "";
    public String data = "";
    public int status;
    public int fragmentKind;

    static {
        // Registering by class lets MessageBase find this default without a live instance.
        ClientEvent clientEvent = new ClientEvent();
        DEFAULT_INSTANCE = clientEvent;
        MessageBase.registerDefault(ClientEvent.class, clientEvent);
    }

    private ClientEvent() {
    }

    @Override // unnamed.MessageBase
    protected final Object dispatch(int method, Object arg2) {
        // The request number is shifted down by one: 1 gives the byte 1, 2 null, 3 message info, 4
        // a new empty event, 5 a builder on the default, 6 the default itself, 7 the parser; any
        // other number gives null.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{"", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new ClientEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once a parser is
                // published, and the second read inside the lock keeps two threads from each
                // creating one.
                ProtoMessage async = ClientEvent.PARSER;
                if (async == null) {
                    synchronized (ClientEvent.class) {
                        async = ClientEvent.PARSER;
                        if (async == null) {
                            async = new DefaultParser(DEFAULT_INSTANCE);
                            ClientEvent.PARSER = async;
                        }
                    }
                }
                return async;
            default:
                return null;
        }
    }
}
