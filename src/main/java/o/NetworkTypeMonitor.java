/*
 * Tracks the device's current network type as an integer code and tells weakly held listeners when
 * it changes. The single shared instance registers a connectivity broadcast receiver when it is
 * created. Each broadcast recomputes the type from ConnectivityManager and passes it to update. On
 * API 31 and above, a result of 5 is instead handed to a telephony display-info callback, which
 * reports either 10 or 5. update stores the value under a lock and notifies listeners only when it
 * differs from the stored one.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NetworkTypeMonitor {
    /**
     * Weak references let listeners be collected without unregistering, so callers must keep their
     * own strong reference or notifications stop. Copy-on-write lets iteration and removal
     * overlap.
     */
    private final CopyOnWriteArrayList<WeakReference<Listener>> listeners;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Object lock = new Object();
    /**
     * Starts at 0 and is read and written only while holding lock.
     */
    private int currentType = 0;

    private static NetworkTypeMonitor instance;

    public static NetworkTypeMonitor getInstance(Context context) {
        // The class-level lock makes the first call create exactly one instance. The receiver is
        // registered with the context from that call, and contexts passed later are ignored.
        synchronized (NetworkTypeMonitor.class) {
            if (instance == null) {
                instance = new NetworkTypeMonitor(context);
            }
            return instance;
        }
    }

    private NetworkTypeMonitor(Context context) {
        this.listeners = new CopyOnWriteArrayList<>();

        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        context.registerReceiver(new ConnectivityReceiver(), filter);
    }

    public interface Listener {
        void onChanged(int networkType);
    }

    /**
     * The new listener receives the current type once, posted to the main thread, even if the type
     * has not changed.
     */
    public void addListener(Listener listener) {
        pruneListeners();
        listeners.add(new WeakReference<>(listener));

        mainHandler.post(() -> listener.onChanged(currentType()));
    }

    public int currentType() {
        synchronized (lock) {
            return currentType;
        }
    }

    private void pruneListeners() {
        // The copy-on-write iterator walks a snapshot, so removing from the list inside the loop
        // is allowed, while the iterator itself cannot remove.
        Iterator<WeakReference<Listener>> iter = listeners.iterator();
        while (iter.hasNext()) {
            WeakReference<Listener> weak = iter.next();
            if (weak.get() == null) {
                listeners.remove(weak);
            }
        }
    }

    private void update(int newType) {
        synchronized (lock) {
            // Repeated broadcasts carrying the same type return here, so listeners hear only real
            // changes.
            if (currentType == newType) {
                return;
            }
            currentType = newType;
        }

        // Listeners run on whichever thread calls update, outside the lock. Cleared references are
        // dropped along the way.
        Iterator<WeakReference<Listener>> iter = listeners.iterator();
        while (iter.hasNext()) {
            WeakReference<Listener> weak = iter.next();
            Listener listener = weak.get();
            if (listener != null) {
                listener.onChanged(newType);
            } else {
                listeners.remove(weak);
            }
        }
    }

    static int currentNetworkType(Context context) {
        return computeNetworkType(context);
    }

    /**
     * Checks run in order. No service or a SecurityException gives 0, and no active or no
     * connected network gives 1. After that the connection kind is mapped, with mobile networks
     * refined by subtype.
     */
    private static int computeNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return 0;
        }

        NetworkInfo networkInfo;
        try {

            networkInfo = cm.getActiveNetworkInfo();
        } catch (SecurityException ex) {
            return 0;
        }

        if (networkInfo == null || !networkInfo.isConnected()) {
            return 1;
        }

        switch (networkInfo.getType()) {
            case ConnectivityManager.TYPE_MOBILE:
            case ConnectivityManager.TYPE_MOBILE_DUN:
            case ConnectivityManager.TYPE_MOBILE_HIPRI:
                return networkInfoType(networkInfo);
            case ConnectivityManager.TYPE_WIFI:
                return 2;
            case ConnectivityManager.TYPE_WIMAX:
                return 5;
            case ConnectivityManager.TYPE_ETHERNET:
                return 7;
            default:
                return 8;
        }
    }

    private static int networkInfoType(NetworkInfo info) {
        // For example, EDGE gives 3, HSPA gives 4, LTE gives 5, and IWLAN gives 2, the same as
        // Wi-Fi. Subtypes not listed give 6.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return 3;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return 4;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return 5;
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return 2;
            case TelephonyManager.NETWORK_TYPE_NR:
                // NR yields 9 only when SDK_INT is at least 29, and 0 otherwise.
                if (com.google.android.exoplayer2.util.Util.SDK_INT >= 29) {
                    return 9;
                }
                return 0;
            default:
                return 6;
        }
    }

    final class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver was registered without a handler, so onReceive runs on the main thread.
            int type = currentNetworkType(context);
            // On API 31+ an LTE connection may really be 5G; ask the display info to find out.
            if (com.google.android.exoplayer2.util.Util.SDK_INT >= 31 && type == 5) {
                TelephonyCallbackRegistrar.register(context, NetworkTypeMonitor.this);
            } else {
                update(type);
            }
        }
    }

    static final class TelephonyCallbackRegistrar {
        public static void register(Context context, NetworkTypeMonitor monitor) {
            try {
                // A null service fails checkNotNull. Like any other RuntimeException while
                // registering, it lands in the catch, which reports 5 directly.
                TelephonyManager manager = com.google.android.exoplayer2.util.Assertions.checkNotNull((TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE));

                DisplayInfoCallback callback = new DisplayInfoCallback(monitor);
                manager.registerTelephonyCallback(context.getMainExecutor(), callback);
                manager.unregisterTelephonyCallback(callback);
            } catch (RuntimeException ex) {
                monitor.update(5);
            }
        }

        static final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
            private final NetworkTypeMonitor monitor;

            public DisplayInfoCallback(NetworkTypeMonitor monitor) {
                this.monitor = monitor;
            }

            @Override
            public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
                int overrideType = displayInfo.getOverrideNetworkType();

                boolean is5g = overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                        || overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE
                        || overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;

                // The three NR override types count as 10. Every other override value keeps the
                // LTE code 5.
                monitor.update(is5g ? 10 : 5);
            }
        }
    }
}
