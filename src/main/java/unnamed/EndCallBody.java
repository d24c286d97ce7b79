/*
 * Holds the end-call request body as a message with an invitation id and a cause, each tracked by
 * a presence bit; its dispatch serves the shared default instance, new instances, builders and a
 * lazily made parser.
 */
package unnamed;

/** The body of the end-call request: the invitation id and the decline cause. */
public final class EndCallBody extends MessageBase implements MessageInterface {
    public static final EndCallBody DEFAULT_INSTANCE;
    private static volatile ProtoMessage PARSER;
    /** Presence bits: 1 for invitationId, 2 for cause. */
    @PresenceBits
    public int bitField0;
    /** The invitation id. */
    public String invitationId = "";
    /** The cause passed to the request, less one. */
    public int cause;

    static {
        // Created and registered during class initialization, so DEFAULT_INSTANCE is set before
        // any method of the class can run.
        EndCallBody endCallBody = new EndCallBody();
        DEFAULT_INSTANCE = endCallBody;
        MessageBase.registerDefault(EndCallBody.class, endCallBody);
    }

    private EndCallBody() {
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
                        "", new Object[]{"", "", ""});
            case 3:
                return new EndCallBody();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local, and the class lock is taken only
                // while no parser exists yet.
                ProtoMessage async = EndCallBody.PARSER;
                if (async == null) {
                    synchronized (EndCallBody.class) {
                        async = EndCallBody.PARSER;
                        if (async == null) {
                            async = new DefaultParser(DEFAULT_INSTANCE);
                            EndCallBody.PARSER = async;
                        }
                    }
                }
                return async;
            default:
                return null;
        }
    }
}
