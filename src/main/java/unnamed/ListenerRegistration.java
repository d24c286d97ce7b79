package unnamed;

/** The registration of a held listener. */
public final class ListenerRegistration {
    public final ListenerHolder holder;

    public ListenerRegistration(ListenerHolder holder) {
        this.holder = holder;
    }
}
