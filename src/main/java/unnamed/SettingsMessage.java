/*
 * Declares a message type with no fields. A static block builds the single default instance and
 * registers it with MessageBase, and dispatch answers numbered requests with new instances,
 * builders, schema info, the default or a shared parser.
 */
package unnamed;

/** The settings read as a flag value. It has no fields. */
public final class SettingsMessage extends MessageBase implements MessageInterface {
    public static final SettingsMessage DEFAULT_INSTANCE;
    private static volatile ProtoMessage PARSER;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        MessageBase.registerDefault(SettingsMessage.class, settingsMessage);
    }

    private SettingsMessage() {
    }

    @Override // unnamed.MessageBase
    protected final Object dispatch(int method, Object arg2) {
        // Shifted by one, so method 1 reaches case 0 and method 7 reaches case 6; any other number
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
                return new SettingsMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the volatile field is read without the lock and again
                // inside it, so racing callers build at most one parser and all get the same one.
                ProtoMessage async = SettingsMessage.PARSER;
                if (async == null) {
                    synchronized (SettingsMessage.class) {
                        async = SettingsMessage.PARSER;
                        if (async == null) {
                            async = new DefaultParser(DEFAULT_INSTANCE);
                            SettingsMessage.PARSER = async;
                        }
                    }
                }
                return async;
            default:
                return null;
        }
    }
}
