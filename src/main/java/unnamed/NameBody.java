/*
 * A message type with two string fields and a presence bit field. The static initializer creates
 * the shared default instance and registers it with MessageBase. dispatch answers numbered
 * requests with the message info, a new instance, a builder, the default instance or a lazily
 * created parser.
 */
package unnamed;

/** The body of the name-update request: the session id and the text sent under it. */
public final class NameBody extends MessageBase implements MessageInterface {
    public static final NameBody DEFAULT_INSTANCE;
    /**
     * Volatile, so a parser published by the double-checked lock below is seen fully built.
     */
    private static volatile ProtoMessage PARSER;
    /** Presence bits: 1 for sessionId, 2 for text. */
    @PresenceBits
    public int bitField0;
    /** The session id. */
    public String sessionId = "";
    /** The text: the session's local answer. */
    public String text = "";

    static {
        // Registering by class lets MessageBase.defaultInstanceOf find this instance, which
        // MessageCodec uses to create nested NameBody messages.
        NameBody nameBody = new NameBody();
        DEFAULT_INSTANCE = nameBody;
        MessageBase.registerDefault(NameBody.class, nameBody);
    }

    /**
     * Private, so instances come only from the static initializer and dispatch.
     */
    private NameBody() {
    }

    @Override // unnamed.MessageBase
    protected final Object dispatch(int method, Object arg2) {
        // Shifted by one, so request 1 maps to case 0.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{"", "", ""});
            case 3:
                // A new empty instance on every call, unlike case 5, which returns the shared
                // default.
                return new NameBody();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the lock is taken only while the parser is unset, and at
                // most one DefaultParser is stored.
                ProtoMessage async = NameBody.PARSER;
                if (async == null) {
                    synchronized (NameBody.class) {
                        async = NameBody.PARSER;
                        if (async == null) {
                            async = new DefaultParser(DEFAULT_INSTANCE);
                            NameBody.PARSER = async;
                        }
                    }
                }
                return async;
            default:
                return null;
        }
    }
}
