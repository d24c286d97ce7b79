/*
 * Defines the help-request message, which holds one nested help context; as with the other
 * messages here, a default instance is registered when the class loads and dispatch answers
 * numbered requests.
 */
package unnamed;

/** The help request a help screen shows: set on the help config with the screen's context. */
public final class HelpRequest extends MessageBase implements MessageInterface {
    public static final HelpRequest DEFAULT_INSTANCE;
    private static volatile ProtoMessage PARSER;
    /** Presence bits: 0x1000 helpContext. */
    @PresenceBits
    public int bitField0;
    /**
     * Null until assigned; new instances from case 3 start without it.
     */
    public HelpContext helpContext;

    static {
        HelpRequest helpRequest = new HelpRequest();
        DEFAULT_INSTANCE = helpRequest;
        MessageBase.registerDefault(HelpRequest.class, helpRequest);
    }

    private HelpRequest() {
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
                return new HelpRequest();
            case 4:
                // Each call yields a fresh builder given the shared default instance rather than
                // this one.
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoMessage async = HelpRequest.PARSER;
                if (async == null) {
                    // Synchronizes on the class object, so the parser lock is shared by all
                    // HelpRequest instances.
                    synchronized (HelpRequest.class) {
                        async = HelpRequest.PARSER;
                        if (async == null) {
                            async = new DefaultParser(DEFAULT_INSTANCE);
                            HelpRequest.PARSER = async;
                        }
                    }
                }
                return async;
            default:
                return null;
        }
    }
}
