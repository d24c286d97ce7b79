/*
 * Supplies a ContextHolder transport for a requested PayloadEncoding.
 */
package unnamed;

public interface TransportProvider {
    ContextHolder getTransport(PayloadEncoding encoding);
}
