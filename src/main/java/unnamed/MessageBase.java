package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The base of every protobuf-lite style message of the app. A message keeps its fields as public
 * fields; a subclass answers the numbered operations in {@link #dispatch}:
 * 1 memoized initialization state, 2 store it, 3 message info, 4 new mutable instance,
 * 5 new builder, 6 default instance, 7 parser.
 *
 * <p>The default instance that each subclass registers and every built or parsed message is
 * immutable; builders copy before they write. Serialization is protobuf's wire format with the
 * fields numbered in declaration order (see {@link MessageCodec}).
 */
public abstract class MessageBase implements MessageInterface {
    private static final int NEW_MUTABLE_INSTANCE = 4;
    private static final int NEW_BUILDER = 5;
    private static final Map<Class<?>, MessageBase> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    private boolean mutable = true;

    /** Answers operation {@code method} (numbered as in the class comment). */
    protected abstract Object dispatch(int method, Object argument);

    public final Object dynamicMethod(int method) {
        return dispatch(method, null);
    }

    public final MessageBuilder createBuilder() {
        return (MessageBuilder) dynamicMethod(NEW_BUILDER);
    }

    public final boolean isMutable() {
        return mutable;
    }

    final void makeImmutable() {
        if (mutable) {
            mutable = false;
            MessageCodec.freezeLists(this);
        }
    }

    final MessageBase newMutableInstance() {
        return (MessageBase) dynamicMethod(NEW_MUTABLE_INSTANCE);
    }

    public final byte[] toByteArray() {
        return MessageCodec.write(this);
    }

    /** Reads a message of {@code defaultInstance}'s type from its wire form. */
    public static MessageBase parseFrom(MessageBase defaultInstance, byte[] data,
            ProtoExtensionRegistry registry) throws ProtoParseException {
        MessageBase message = defaultInstance.newMutableInstance();
        MessageCodec.read(message, data, 0, data.length);
        message.makeImmutable();
        return message;
    }

    protected static void registerDefault(Class<? extends MessageBase> type, MessageBase defaultInstance) {
        defaultInstance.makeImmutable();
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    /** The registered default instance of {@code type}, initializing the class if needed. */
    static MessageBase defaultInstanceOf(Class<?> type) {
        MessageBase instance = DEFAULT_INSTANCES.get(type);
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            instance = DEFAULT_INSTANCES.get(type);
        }
        return instance;
    }

    /**
     * The message info of a subclass. The schema strings are blank; what the runtime reads from
     * {@code objects} are the classes it names (element types of lists, members of a oneof).
     */
    protected static Object newMessageInfo(MessageBase defaultInstance, String info, Object[] objects) {
        return objects;
    }

    /** A modifiable copy of {@code list}, to add to a repeated field. */
    public static <E> MessageList<E> mutableCopy(MessageList<E> list) {
        ProtoArrayList<E> copy = new ProtoArrayList<>();
        copy.addAll(list);
        return copy;
    }
}
