package com.instabug.library.networkv2.detectors;

import android.net.Network;

import com.instabug.library.util.threading.PoolProvider;

import java.util.HashSet;
import java.util.Set;

/**
 * Tracks the networks that are up. When the first one comes up after none was, the kit is told
 * that the network is active again, on an IO thread.
 */
public final class NetworkStateHandler {

    /**
     * Static and shared by all callers, and guarded by its own lock.
     */
    private static final Set<Network> availableNetworks = new HashSet<>();

    private NetworkStateHandler() {
    }

    public static void onNetworkAvailable(Network network) {
        boolean activated;
        synchronized (availableNetworks) {
            // Only an empty set triggers the task: network A coming up posts it, B coming up does
            // not, and after both are lost the next network to come up posts it again.
            activated = availableNetworks.isEmpty();
            availableNetworks.add(network);
        }
        // Posted outside the lock, so the set is not held while the task is queued.
        if (activated) {
            PoolProvider.postIOTask(new NetworkActivatedTask());
        }
    }

    public static void onNetworkCapabilitiesChanged(Network network) {
        // Counts as available; a network already in the set changes nothing and posts no task.
        onNetworkAvailable(network);
    }

    public static void onNetworkLost(Network network) {
        synchronized (availableNetworks) {
            availableNetworks.remove(network);
        }
    }
}
