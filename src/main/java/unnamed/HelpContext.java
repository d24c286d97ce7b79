/*
 * Defines the help-context message, whose one field is a context value; a default instance is
 * registered at class load and dispatch answers the base class's requests by number.
 */
package unnamed;

/** The context of a help request. */
public final class HelpContext extends MessageBase implements MessageInterface {
    public static final HelpContext DEFAULT_INSTANCE;
    private static volatile ProtoMessage PARSER;
    /** Presence bits: 0x4 contextValue. */
    @PresenceBits
    public int bitField0;
    public String contextValue = "";

    static {
        HelpContext helpContext = new HelpContext();
        DEFAULT_INSTANCE = helpContext;
        // Registration runs inside the static block, so MessageBase knows the default before any
        // code can reach HelpContext.DEFAULT_INSTANCE.
        MessageBase.registerDefault(HelpContext.class, helpContext);
    }

    private HelpContext() {
    }

    @Override // unnamed.MessageBase
    protected final Object dispatch(int method, Object arg2) {
        switch (method - 1) {
            case 0:
                // Returns the byte 1 for every instance, whatever its field holds.
                return (byte)1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{"", ""});
            case 3:
                return new HelpContext();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoMessage async = HelpContext.PARSER;
                // Reads the volatile field once into a local, so the common path after the first
                // call takes no lock.
                if (async == null) {
                    synchronized (HelpContext.class) {
                        async = HelpContext.PARSER;
                        if (async == null) {
                            async = new DefaultParser(DEFAULT_INSTANCE);
                            HelpContext.PARSER = async;
                        }
                    }
                }
                return async;
            default:
                return null;
        }
    }
}
