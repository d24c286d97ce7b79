package unnamed;

/** Content committed by an input method; content is its InputContentSource. */
public final class InputContentInfo {
    public final Object content;

    public InputContentInfo(InputContentSource content) {
        this.content = content;
    }
}
