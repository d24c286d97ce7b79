/*
 * Message type with one string field, configPackage. The static block registers the default
 * instance with MessageBase, and dispatch answers MessageBase's numbered operations through a
 * switch.
 */
package unnamed;

/** A config package's metadata, as the app declares it in its assets. */
public final class PackageMetadata extends MessageBase implements MessageInterface {
    public static final PackageMetadata DEFAULT_INSTANCE;
    private static volatile ProtoMessage PARSER;
    /** The config package's name. */
    public String configPackage = "";

    static {
        PackageMetadata message = new PackageMetadata();
        DEFAULT_INSTANCE = message;
        MessageBase.registerDefault(PackageMetadata.class, message);
    }

    private PackageMetadata() {
    }

    @Override // unnamed.MessageBase
    protected final Object dispatch(int method, Object arg2) {
        // Operations are numbered from 1, so the shift puts operation 7, the parser request, in
        // case 6. Any number outside 1 to 7 returns null.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                // Describes the message's fields to MessageBase through newMessageInfo, with the
                // shared default instance as the template.
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{""});
            case 3:
                // A fresh empty instance, separate from DEFAULT_INSTANCE.
                return new PackageMetadata();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again under the class lock. Concurrent first requests therefore build only one
                // DefaultParser, and later calls skip the lock.
                ProtoMessage async = PackageMetadata.PARSER;
                if (async == null) {
                    synchronized (PackageMetadata.class) {
                        async = PackageMetadata.PARSER;
                        if (async == null) {
                            async = new DefaultParser(DEFAULT_INSTANCE);
                            PackageMetadata.PARSER = async;
                        }
                    }
                }
                return async;
            default:
                return null;
        }
    }
}
