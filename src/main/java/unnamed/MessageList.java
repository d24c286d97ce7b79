package unnamed;

import java.util.List;

/** A repeated field of a message: immutable once its message is built or parsed. */
public interface MessageList<E> extends List<E> {
    boolean isModifiable();

    void makeImmutable();
}
