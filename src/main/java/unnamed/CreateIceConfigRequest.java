/*
 * The request message for CreateIceConfig. It carries no fields, so every instance encodes the
 * same way, and its message info lists no entries. MessageBase reaches it only through dispatch.
 */
package unnamed;

/** The CreateIceConfig request of the network traversal service. It has no fields. */
public final class CreateIceConfigRequest extends MessageBase implements MessageInterface {
    public static final CreateIceConfigRequest DEFAULT_INSTANCE;
    private static volatile ProtoMessage PARSER;

    static {
        // The single default is registered at class load; with no fields, a new instance differs
        // from it only by identity.
        CreateIceConfigRequest createIceConfigRequest = new CreateIceConfigRequest();
        DEFAULT_INSTANCE = createIceConfigRequest;
        MessageBase.registerDefault(CreateIceConfigRequest.class, createIceConfigRequest);
    }

    private CreateIceConfigRequest() {
    }

    @Override // unnamed.MessageBase
    protected final Object dispatch(int method, Object arg2) {
        // Request numbers start at 1: 3 gives the empty message info, 4 a new request, 5 a
        // builder, 6 the default, 7 the parser.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{});
            case 3:
                return new CreateIceConfigRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the parser is built under the class lock only while the
                // volatile field is still null, and published once.
                ProtoMessage async = CreateIceConfigRequest.PARSER;
                if (async == null) {
                    synchronized (CreateIceConfigRequest.class) {
                        async = CreateIceConfigRequest.PARSER;
                        if (async == null) {
                            async = new DefaultParser(DEFAULT_INSTANCE);
                            CreateIceConfigRequest.PARSER = async;
                        }
                    }
                }
                return async;
            default:
                return null;
        }
    }
}
