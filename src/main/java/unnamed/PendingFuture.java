package unnamed;

/** A value that becomes available later. */
public interface PendingFuture {
    Object get() throws Exception;
}
