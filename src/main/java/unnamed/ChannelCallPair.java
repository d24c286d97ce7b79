package unnamed;

/** The stub of the ICE-config service: a channel and the options its calls are made with. */
public final class ChannelCallPair {
    public final Channel channel;
    public final CallOptions stub;

    public ChannelCallPair(Channel channel, CallOptions callOptions) {
        this.channel = channel;
        this.stub = callOptions;
    }
}
