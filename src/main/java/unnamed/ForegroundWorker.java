package unnamed;

import java.util.UUID;

/** A background job that can be asked how to show itself while it runs in the foreground. */
public interface ForegroundWorker {
    UUID id();

    PendingFuture foregroundInfo();
}
