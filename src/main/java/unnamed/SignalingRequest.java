package unnamed;

/**
 * A request to the help RTC server: a POST of the protobuf body that the subclass builds (s), its
 * answer parsed by the subclass (b) and handed to the listener.
 */
public abstract class SignalingRequest extends VolleyRequest {
    private final ResponseListener listener;

    protected SignalingRequest(String url, ResponseListener listener, ErrorListener errorListener) {
        super(url, errorListener);
        this.listener = listener;
    }

    @Override
    public abstract byte[] getBody();

    @Override
    public final String getBodyContentType() {
        return "application/x-protobuf";
    }

    @Override
    protected final void deliverResponse(Object result) {
        listener.onResponse(result);
    }
}
