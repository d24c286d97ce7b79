package unnamed;

/** The builder of an {@link ExtendableMessageBase}. */
public class ExtendableMessageBuilder<M extends ExtendableMessageBase> extends MessageBuilder<M> {
    public ExtendableMessageBuilder(M defaultInstance) {
        super(defaultInstance);
    }
}
