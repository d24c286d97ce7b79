package unnamed;

/** The arguments of one call on a channel: the method it calls. */
public final class CallRequest {
    public final MethodDescriptor descriptor;

    public CallRequest(MethodDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
