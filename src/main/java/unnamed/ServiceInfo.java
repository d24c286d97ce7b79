/*
 * An empty message type. Loading the class makes its one default instance and registers it with
 * MessageBase. dispatch answers MessageBase's numbered requests with that instance, new instances,
 * builders or a parser made once.
 */
package unnamed;

/** The settings of a CallConfig. It has no fields. */
public final class ServiceInfo extends MessageBase implements MessageInterface {
    public static final ServiceInfo DEFAULT_INSTANCE;
    private static volatile ProtoMessage PARSER;

    static {
        ServiceInfo serviceInfo = new ServiceInfo();
        DEFAULT_INSTANCE = serviceInfo;
        MessageBase.registerDefault(ServiceInfo.class, serviceInfo);
    }

    private ServiceInfo() {
    }

    @Override // unnamed.MessageBase
    protected final Object dispatch(int method, Object arg2) {
        // Cases count from a method of 1, so 7 reaches the parser case and any number outside 1 to
        // 7 gives null.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{});
            case 3:
                return new ServiceInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked: the volatile read skips the lock once the parser is set, and the
                // second read under the lock keeps two threads from both making one.
                ProtoMessage async = ServiceInfo.PARSER;
                if (async == null) {
                    synchronized (ServiceInfo.class) {
                        async = ServiceInfo.PARSER;
                        if (async == null) {
                            async = new DefaultParser(DEFAULT_INSTANCE);
                            ServiceInfo.PARSER = async;
                        }
                    }
                }
                return async;
            default:
                return null;
        }
    }
}
