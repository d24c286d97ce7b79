package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The jobs whose constraints are watched. */
public final class ConstraintsTracker {
    public final Set tracked = new HashSet();

    public final synchronized void replace(Set definitions) {
        tracked.clear();
        tracked.addAll(definitions);
    }
}
