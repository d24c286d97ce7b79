package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A fetched best-action module: the actions it offers. */
public final class BestActionModule {
    public final List<BestAction> actions = new ArrayList<>();
}
