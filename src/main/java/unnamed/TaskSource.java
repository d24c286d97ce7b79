package unnamed;

/** Supplies a request handle. */
public interface TaskSource {
    /**
     * Returns the request handle this source carries.
     */
    MetricsRequest getHandle();
}
