package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/** The connections of all API clients, by API key. */
public final class ApiManager {
    public final Map clientStates = new ConcurrentHashMap();
}
