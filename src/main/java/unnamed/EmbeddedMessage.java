/*
 * Defines a message with no fields: a static default instance registered with MessageBase, and a
 * dispatch method that answers MessageBase's numbered requests with the default, fresh instances,
 * a builder or a shared parser.
 */
package unnamed;

/** The config sent with the session-init status. It has no fields. */
public final class EmbeddedMessage extends MessageBase implements MessageInterface {
    public static final EmbeddedMessage DEFAULT_INSTANCE;
    private static volatile ProtoMessage PARSER;

    static {
        EmbeddedMessage embeddedMessage = new EmbeddedMessage();
        DEFAULT_INSTANCE = embeddedMessage;
        MessageBase.registerDefault(EmbeddedMessage.class, embeddedMessage);
    }

    private EmbeddedMessage() {
    }

    @Override // unnamed.MessageBase
    protected final Object dispatch(int method, Object arg2) {
        // Request codes start at 1, so each case is the code less one; any code it does not know
        // gives null.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{});
            case 3:
                return new EmbeddedMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is made lazily with double-checked locking: the volatile field is
                // read again under the class lock, so only one DefaultParser is stored even when
                // threads race.
                ProtoMessage async = EmbeddedMessage.PARSER;
                if (async == null) {
                    synchronized (EmbeddedMessage.class) {
                        async = EmbeddedMessage.PARSER;
                        if (async == null) {
                            async = new DefaultParser(DEFAULT_INSTANCE);
                            EmbeddedMessage.PARSER = async;
                        }
                    }
                }
                return async;
            default:
                return null;
        }
    }
}
