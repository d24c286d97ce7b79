package unnamed;

/** A repeated number field of a message. */
public final class ProtoNumberList extends ProtoArrayList<Long> {
    public static final ProtoNumberList EMPTY_LIST = new ProtoNumberList(false);

    public ProtoNumberList() {
        super(true);
    }

    private ProtoNumberList(boolean modifiable) {
        super(modifiable);
    }
}
