package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Makes calls on a channel for the stubs. */
public final class ClientCalls {
    /** The call option that tells which kind of stub made the call. */
    public static final CallOptions.Key STUB_TYPE_OPTION = new CallOptions.Key("internal-stub-type");

    private ClientCalls() { }

    /**
     * Makes a unary call and waits for its response; past the options' deadline the call is
     * canceled and fails with DEADLINE_EXCEEDED.
     */
    public static Object blockingUnaryCall(Channel channel, MethodDescriptor method,
        CallOptions options, Object request) {
        Future call = channel.newCall(method, options, request);
        Deadline deadline = options.getDeadline();
        try {
            if (deadline == null) {
                return call.get();
            }
            return call.get(deadline.timeRemaining(TimeUnit.NANOSECONDS), TimeUnit.NANOSECONDS);
        } catch (TimeoutException e) {
            call.cancel(true);
            throw new StatusRuntimeException("DEADLINE_EXCEEDED", method.fullMethodName, e);
        } catch (InterruptedException e) {
            call.cancel(true);
            Thread.currentThread().interrupt();
            throw new StatusRuntimeException("CANCELLED", "interrupted", e);
        } catch (ExecutionException e) {
            if (e.getCause() instanceof StatusRuntimeException) {
                throw (StatusRuntimeException) e.getCause();
            }
            throw new StatusRuntimeException("UNKNOWN", method.fullMethodName, e.getCause());
        }
    }
}
