/*
 * Stand-in for Chromium's org.chromium.net.NetworkChangeNotifier (Cronet): the notifier that is
 * told of connection-type changes and of networks coming and going. It keeps the current
 * connection type and the connected networks (net id -> connection type).
 */
package org.chromium.net;

import java.util.HashMap;
import java.util.Map;

public class NetworkChangeNotifier {
    public int connectionType;
    public final Map<Long, Integer> networks = new HashMap<>();

    /** The default network's connection type changed. */
    public synchronized void notifyObserversOfConnectionTypeChange(int connectionType) {
        this.connectionType = connectionType;
    }

    /** A network connected. */
    public synchronized void notifyObserversOfNetworkConnect(long netId, int connectionType) {
        networks.put(netId, connectionType);
    }

    /** Only these networks are still connected. */
    public synchronized void notifyObserversToPurgeActiveNetworkList(long[] activeNetIds) {
        Map<Long, Integer> active = new HashMap<>();
        for (long netId : activeNetIds) {
            if (networks.containsKey(netId)) {
                active.put(netId, networks.get(netId));
            }
        }
        networks.clear();
        networks.putAll(active);
    }

    /** A network disconnected. */
    public synchronized void notifyObserversOfNetworkDisconnect(long netId) {
        networks.remove(netId);
    }
}
