package unnamed;

/** Connectivity state of a channel. */
public enum ChannelState {
    IDLE,
    CONNECTING,
    READY,
    TRANSIENT_FAILURE,
    SHUTDOWN
}
