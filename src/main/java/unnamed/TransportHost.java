package unnamed;

/** Owner of a channel transport; a ChannelHandle is made for it. */
public final class TransportHost {
}
