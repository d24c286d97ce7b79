package unnamed;

/**
 * Builds a message. {@link #instance} is written in place while it is mutable; {@link #build()}
 * makes it immutable, and {@link #copyOnWrite()} replaces an immutable instance with a mutable
 * copy before the next write, so a built message or a default instance never changes.
 */
public class MessageBuilder<M extends MessageBase> {
    protected final M defaultInstance;
    public M instance;

    @SuppressWarnings("unchecked")
    public MessageBuilder(M defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (M) defaultInstance.newMutableInstance();
    }

    /** Replaces an immutable instance with a mutable copy of it. */
    @SuppressWarnings("unchecked")
    public final void copyOnWrite() {
        if (!instance.isMutable()) {
            M copy = (M) defaultInstance.newMutableInstance();
            MessageCodec.merge(copy, instance);
            instance = copy;
        }
    }

    /** Adds the set fields of {@code other} (a message of the same type) to this builder's. */
    public final MessageBuilder<M> mergeFrom(MessageBase other) {
        copyOnWrite();
        MessageCodec.merge(instance, other);
        return this;
    }

    public final M build() {
        instance.makeImmutable();
        return instance;
    }
}
