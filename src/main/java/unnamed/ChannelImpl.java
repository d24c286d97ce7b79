package unnamed;

import android.util.Log;

import java.text.MessageFormat;

/**
 * A channel with its balancer, picker and connectivity state. Only the helper in activeHelper may
 * change the picker and the state.
 */
public final class ChannelImpl {
    public BalancerHelper activeHelper;
    public SubchannelSelector picker;
    public final Logger channelLogger = new Logger();
    public final StateManager stateManager = new StateManager();

    public final void updatePicker(SubchannelSelector selector) {
        this.picker = selector;
    }

    /**
     * Writes the channel's messages to the log; the message is a MessageFormat pattern. Levels 1 to
     * 4 are debug, info, warning and error.
     */
    public static final class Logger {
        public final void log(int level, String message, Object... args) {
            Log.println(level + 2, "ChannelImpl", MessageFormat.format(message, args));
        }
    }

    /** Holds the channel's current connectivity state. */
    public static final class StateManager {
        public ChannelState state = ChannelState.IDLE;

        public final void gotoState(ChannelState newState) {
            this.state = newState;
        }
    }
}
