/*
 * A contact option of the help screen, carried as a message: a title, detail lines, a disabled
 * switch and a ContactMode number. MessageBase works with it only through dispatch.
 */
package unnamed;

/** A contact option of the help screen. */
public final class ContactEntry extends MessageBase implements MessageInterface {
    public static final ContactEntry DEFAULT_INSTANCE;
    private static volatile ProtoMessage PARSER;
    public String title = "";
    /**
     * Starts as the shared empty list, so a new entry costs no list of its own.
     */
    public MessageList<String> details = ProtoArrayList.EMPTY_LIST;
    public boolean disabled;
    /** A ContactMode number. */
    public int contactMode;

    static {
        // Built and registered during class initialization, so the final DEFAULT_INSTANCE is set
        // before anything uses it.
        ContactEntry contactEntry = new ContactEntry();
        DEFAULT_INSTANCE = contactEntry;
        MessageBase.registerDefault(ContactEntry.class, contactEntry);
    }

    private ContactEntry() {
    }

    @Override // unnamed.MessageBase
    protected final Object dispatch(int method, Object arg2) {
        // One-based request numbers: 3 gives message info, 4 a new entry, 5 a builder, 6 the
        // default, 7 the parser, any other number 1 or null.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{"", "", "", ""});
            case 3:
                return new ContactEntry();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily, at most once; the volatile field and the second
                // read under the class lock together keep the check safe across threads.
                ProtoMessage async = ContactEntry.PARSER;
                if (async == null) {
                    synchronized (ContactEntry.class) {
                        async = ContactEntry.PARSER;
                        if (async == null) {
                            async = new DefaultParser(DEFAULT_INSTANCE);
                            ContactEntry.PARSER = async;
                        }
                    }
                }
                return async;
            default:
                return null;
        }
    }
}
