package unnamed;

/**
 * Default retry policy for requests.
 */
public class RetryPolicy {
    public int currentTimeoutMs;
    public int retryCount;
    private final int maxRetries;
    private final float backoffMultiplier;

    /** Constructs a new retry policy.*/
    public RetryPolicy() {
        // 2500 ms initial timeout, 1 retry, multiplier 1.
        this(2500, 1, 1.0f);
    }

    /** Prepares for the next retry by applying a backoff to the timeout. */
    public void retry(VolleyError error) throws VolleyError {
        retryCount++;
        // The timeout grows even on the throwing call. With multiplier 1, 2500 becomes 5000.
        currentTimeoutMs += (int) (currentTimeoutMs * backoffMultiplier);
        // With maxRetries 1, the second call throws the given error.
        if (!(retryCount <= maxRetries)) {
            throw error;
        }
    }

    public RetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultFactor) {
        currentTimeoutMs = initialTimeoutMs;
        maxRetries = maxNumRetries;
        backoffMultiplier = backoffMultFactor;
    }
}
