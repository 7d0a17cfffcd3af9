/*
 * Owns at most one registered connectivity callback: start builds a NetworkRequest from the
 * capabilities that SupportedStatusCodesProvider returns and registers the callback that
 * NetworkDetectorProvider gives, and stop unregisters it.
 */
package com.instabug.library.networkv2.detectors;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

/**
 * Registers a connectivity callback for networks with the supported capabilities, and removes it.
 */
public final class NetworkCallDetector {

    private ConnectivityCallback callback;

    NetworkCallDetector() {
    }

    public synchronized void start(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A second start while a callback is registered does nothing, so the same detector never
        // registers twice.
        if (manager == null || callback != null) {
            return;
        }
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        for (Integer capability : SupportedStatusCodesProvider.INSTANCE.invoke()) {
            builder.addCapability(capability);
        }
        callback = NetworkDetectorProvider.INSTANCE.invoke();
        manager.registerNetworkCallback(builder.build(), callback);
    }

    public synchronized void stop(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null && callback != null) {
            manager.unregisterNetworkCallback(callback);
        }
        // Cleared even when no ConnectivityManager was found, so a later start can register again.
        callback = null;
    }
}
