package unnamed;

/** The load balancer's handle on its channel. */
public final class BalancerHelper {
    public final ChannelImpl channel;

    public BalancerHelper(ChannelImpl channel) {
        this.channel = channel;
    }
}
