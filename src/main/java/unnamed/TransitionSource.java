/*
 * Holds a status code and detail text. A single empty instance is made and registered with
 * MessageBase when the class loads. The generic message code asks dispatch, by method number, for
 * that instance, a new one, a builder, the field schema or the lazily built parser.
 */
package unnamed;

import android.util.Base64;

/**
 * A status a StatusDispatcher hands on: its code and detail. It arrives as text, the message's
 * wire form in Base64, which {@link #PARSER} reads.
 */
public final class TransitionSource extends MessageBase implements MessageInterface {
    public static final TransitionSource DEFAULT_INSTANCE;
    public static final TextParser PARSER = new TextParser();
    private static volatile ProtoMessage parser;
    public int code;
    public String detail = "";

    static {
        TransitionSource message = new TransitionSource();
        DEFAULT_INSTANCE = message;
        // Registration happens at class load, so the class is tied to its default instance before
        // any parse runs.
        MessageBase.registerDefault(TransitionSource.class, message);
    }

    private TransitionSource() {
    }

    @Override // unnamed.MessageBase
    protected final Object dispatch(int method, Object arg2) {
        // Method numbers start at 1, so subtracting one makes 1 the case 0; any number outside 1
        // to 7 gives null.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{"", ""});
            case 3:
                return new TransitionSource();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoMessage async = TransitionSource.parser;
                // Double-checked creation: once the volatile field is set, readers skip the lock,
                // and the second read inside the lock stops two threads from each building a
                // parser.
                if (async == null) {
                    synchronized (TransitionSource.class) {
                        async = TransitionSource.parser;
                        if (async == null) {
                            async = new DefaultParser(DEFAULT_INSTANCE);
                            TransitionSource.parser = async;
                        }
                    }
                }
                return async;
            default:
                return null;
        }
    }

    /** Reads a TransitionSource from its text form. */
    public static final class TextParser {
        /** Throws IllegalArgumentException for text that is no Base64 of a TransitionSource. */
        public TransitionSource parse(String text) {
            try {
                return (TransitionSource) MessageBase.parseFrom(
                        DEFAULT_INSTANCE, Base64.decode(text, Base64.DEFAULT), ProtoExtensionRegistry.getEmptyRegistry());
            } catch (ProtoParseException e) {
                // A checked parse failure is rethrown unchecked, with the original kept as the
                // cause; bad Base64 already fails inside decode with IllegalArgumentException.
                throw new IllegalArgumentException(e);
            }
        }
    }
}
