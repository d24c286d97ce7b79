package unnamed;

/**
 * Turns a successful result into the next Task; returning null fails the chain.
 */
public interface SuccessContinuation {
    Task then(Object result);
}
