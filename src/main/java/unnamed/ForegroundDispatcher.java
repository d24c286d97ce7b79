/*
 * Groups the state used to watch foreground jobs' constraints: a lock, a work manager, work
 * definitions by id, the tracked definitions and a constraints tracker.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Watches the constraints of the jobs put into the foreground. */
public final class ForegroundDispatcher {
    public final Object lock = new Object();
    public final ForegroundWorkManager workManager = new ForegroundWorkManager();
    public final Map workDefinitionsById = new HashMap();
    public final Set trackedWorkDefinitions = new HashSet();
    public final ConstraintsTracker constraintsTracker = new ConstraintsTracker();
}
