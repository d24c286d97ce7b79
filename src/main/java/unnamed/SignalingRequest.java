package unnamed;

/**
 * A request to the help RTC server: a POST of the protobuf body that the subclass builds (s), its
 * answer parsed by the subclass (b) and handed to the listener.
 */
public abstract class SignalingRequest extends arp {
    private final aru listener;

    protected SignalingRequest(String url, aru listener, art errorListener) {
        super(url, errorListener);
        this.listener = listener;
    }

    @Override
    public abstract byte[] s();

    @Override
    public final String getBodyContentType() {
        return "application/x-protobuf";
    }

    @Override
    protected final void deliverResponse(Object result) {
        listener.b(result);
    }
}
