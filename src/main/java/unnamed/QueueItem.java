package unnamed;

/** Something handed from one thread to another through a QueueWriter. */
public final class QueueItem {
    public final Object value;

    public QueueItem(Object value) {
        this.value = value;
    }
}
