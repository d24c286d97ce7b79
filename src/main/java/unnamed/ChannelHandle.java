package unnamed;

/** Handle made for a transport owner. */
public final class ChannelHandle {
    public final TransportHost host;

    public ChannelHandle(TransportHost host) {
        this.host = host;
    }
}
