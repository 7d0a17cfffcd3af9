/*
 * Checks NetworkUtil's two ways of reading connectivity. checkConnection maps the active network's
 * transport to 1 or 0 in a single call. A registered callback tracks the state and tells listeners
 * only when it changes. Robolectric's shadow ConnectivityManager supplies the capabilities and
 * keeps the registered callbacks, so the test can fire them by hand.
 */
package com.alneren.video.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class NetworkUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ConnectivityManager connectivity =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    /**
     * Replaces the active network's capabilities with a set holding only the given transport, then
     * asks a fresh NetworkUtil, so no state carries over between calls.
     */
    private int stateWithTransport(int transport) {
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(transport);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        return new NetworkUtil().checkConnection(context);
    }

    @Test
    public void onlyWifiCellularAndEthernetCountAsConnected() {
        assertEquals(1, stateWithTransport(NetworkCapabilities.TRANSPORT_WIFI));
        assertEquals(1, stateWithTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
        assertEquals(1, stateWithTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
        // Bluetooth is a transport too, yet it counts as not connected.
        assertEquals(0, stateWithTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));

        // With the default network marked inactive the result is 0, even though capabilities are
        // still set.
        shadowOf(connectivity).setDefaultNetworkActive(false);
        assertEquals(0, new NetworkUtil().checkConnection(context));
    }

    @Test
    public void listenersHearEachFlipOnceAndRepeatsAreDropped() {
        NetworkUtil networkUtil = new NetworkUtil();
        List<Integer> heard = new ArrayList<>();
        NetworkUtil.NetworkStateListener listener = heard::add;
        networkUtil.addListener(listener);
        // The same listener is added through both methods, yet the expected list has one entry per
        // change, so the two registrations do not double the notices.
        networkUtil.addNetworkStateListener(listener);
        networkUtil.register(context);
        ConnectivityManager.NetworkCallback callback =
                shadowOf(connectivity).getNetworkCallbacks().iterator().next();

        callback.onAvailable(connectivity.getActiveNetwork());
        // A second onAvailable while already connected is a repeat and is not reported, and
        // onLosing leaves the state at 1.
        callback.onAvailable(connectivity.getActiveNetwork());
        callback.onLosing(connectivity.getActiveNetwork(), 100);
        assertEquals(1, networkUtil.getState());
        callback.onLost(connectivity.getActiveNetwork());
        // onLost reports 0 once; onUnavailable after it is a repeat, so heard ends as [1, 0].
        callback.onUnavailable();

        assertEquals(List.of(1, 0), heard);
        assertEquals(0, networkUtil.getState());
    }
}
