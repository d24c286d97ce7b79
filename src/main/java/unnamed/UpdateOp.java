package unnamed;

/** One adapter change: command 1 adds, 2 removes and 4 updates itemCount items at positionStart. */
public final class UpdateOp {
    public final int command;
    public final int positionStart;
    public final int itemCount;
    public final Object payload;

    public UpdateOp(int command, int positionStart, int itemCount, Object payload) {
        this.command = command;
        this.positionStart = positionStart;
        this.itemCount = itemCount;
        this.payload = payload;
    }
}
