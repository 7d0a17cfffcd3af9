/*
 * A single-slot holder for the app's network-log listener: a set replaces any earlier listener,
 * and setting null clears it.
 */
package com.instabug.apm.networkinterception.repository;

import com.instabug.library.logging.listeners.networklogs.NetworkLogListener;

/**
 * Holds the network-log listener that the app registered, if any.
 */
public class NetworkInterceptionRepository {

    /**
     * volatile, so a listener set on one thread is seen by reads on other threads.
     */
    private volatile NetworkLogListener networkLogListener;

    public NetworkLogListener getNetworkLogListener() {
        return networkLogListener;
    }

    public void setNetworkLogListener(NetworkLogListener listener) {
        networkLogListener = listener;
    }
}
