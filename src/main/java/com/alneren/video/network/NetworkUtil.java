/*
 * Tracks whether the device has a network connection and tells registered listeners when that
 * changes. A lazily created shared instance holds the current state, which starts as disconnected,
 * and no update arrives until register is called with a Context. From API 24 a default-network
 * callback drives updateState through onAvailable, onLost and onUnavailable. Earlier versions
 * instead listen for the connectivity broadcast and recompute the state with checkConnection.
 * updateState notifies listeners only when the value actually changes.
 */
package com.alneren.video.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NetworkUtil {
    /**
     * Created on the first getInstance call and only assigned there.
     */
    private static NetworkUtil instance;
    /**
     * Holds 0 for disconnected or 1 for connected; because it starts at 0, the first connected
     * report from either path notifies the listeners.
     */
    private int state = STATE_DISCONNECTED;
    /**
     * CopyOnWriteArrayList lets updateState iterate while a callback adds or removes listeners,
     * without a ConcurrentModificationException.
     */
    private List<NetworkStateListener> listeners = new CopyOnWriteArrayList<>();
    private NetworkChangeReceiver receiver = new NetworkChangeReceiver();
    private final static int STATE_DISCONNECTED = 0;
    private final static int STATE_CONNECTED = 1;
    /**
     * Receives the new state value, 0 or 1, and only after it has changed.
     */
    public interface NetworkStateListener {
        void onNetworkStateChanged(int networkStatus);
    }

    public static NetworkUtil getInstance() {
        if (instance == null) {
            instance = new NetworkUtil();
        }
        return instance;
    }

    public void register(Context context) {
        // The default-network callback exists only from API 24; older versions register a receiver
        // for the CONNECTIVITY_ACTION broadcast instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).registerDefaultNetworkCallback(networkCallback);
        } else {
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(receiver, filter);
        }
    }

    public int getState() {
        return state;
    }

    public void addListener(NetworkStateListener listener) {
        // The contains check stops one listener from being notified twice per change;
        // addNetworkStateListener follows the same rule.
        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    public void removeListener(NetworkStateListener listener) {
        listeners.remove(listener);
    }

    public void addNetworkStateListener(NetworkStateListener listener) {
        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    /**
     * Only availability and loss of the default network change the state; the other overrides are
     * empty, so capability, link or blocked-status changes notify no one.
     */
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            updateState(STATE_CONNECTED);
        }

        @Override
        public void onLosing(Network network, int maxMsToLive) {

        }

        @Override
        public void onLost(Network network) {
            updateState(STATE_DISCONNECTED);
        }

        @Override
        public void onUnavailable() {
            updateState(STATE_DISCONNECTED);
        }

        @Override
        public void onBlockedStatusChanged(Network network, boolean blocked) {

        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {

        }

        @Override
        public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {

        }
    };

    private void updateState(int state) {
        // A value equal to the current one is dropped, so repeated onAvailable calls or broadcasts
        // reporting the same state produce no notifications.
        if (state != this.state) {
            this.state = state;
            for (NetworkStateListener listener : listeners) {
                listener.onNetworkStateChanged(this.state);
            }
        }
    }

    public int checkConnection(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            // API 23 and later read the active network's capabilities, while older versions use
            // NetworkInfo. In both branches only Wi-Fi, cellular or Ethernet count as connected; a
            // null active network, null capabilities or any other transport falls through to
            // disconnected.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (connMgr.getActiveNetwork() != null) {
                    NetworkCapabilities caps = connMgr.getNetworkCapabilities(connMgr.getActiveNetwork());
                    if (caps != null) {
                        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            return STATE_CONNECTED;
                        } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                            return STATE_CONNECTED;
                        } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                            return STATE_CONNECTED;
                        }
                    }
                }
            } else {
                NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
                // isConnected is tested first, so an active network that is not yet connected
                // counts as disconnected.
                if (activeNetwork != null && activeNetwork.isConnected()) {
                    if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                        return STATE_CONNECTED;
                    } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                        return STATE_CONNECTED;
                    } else if (activeNetwork.getType() == ConnectivityManager.TYPE_ETHERNET) {
                        return STATE_CONNECTED;
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while querying connectivity counts as disconnected.
        }
        return STATE_DISCONNECTED;
    }

    public class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                // Connectivity is recomputed from scratch on each broadcast rather than read from
                // the intent, and the result goes to updateState, which ignores repeats.
                if (checkConnection(context) == STATE_DISCONNECTED) {
                    updateState(STATE_DISCONNECTED);
                } else updateState(STATE_CONNECTED);
            }
        }
    }
}
