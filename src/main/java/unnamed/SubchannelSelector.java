package unnamed;

/** Picks the subchannel for each call; the channel installs the newest one. */
public abstract class SubchannelSelector {
}
