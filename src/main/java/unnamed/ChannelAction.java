package unnamed;

/**
 * Work run on a channel's executor for the HelpUiHelper that wraps its ChannelManager. Kind 11 is
 * posted when a call finds no service config loaded yet. No code here loads a service config, so
 * run has nothing to start. The byte arrays are unused markers.
 */
public final class ChannelAction implements Runnable {
    private final int kind;
    final HelpUiHelper helper;

    public ChannelAction(HelpUiHelper helper, int kind, byte[] marker, byte[] marker2, byte[] marker3) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public final void run() {
    }
}
