package com.alneren.video.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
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
    private static void setTransport(ConnectivityManager cm, int transport) {
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(transport);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @Test
    public void defaultNetworkCallbacksFlipTheStateAndNotifyOncePerChange() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkUtil util = new NetworkUtil();
        List<Integer> seen = new ArrayList<>();
        NetworkUtil.NetworkStateListener listener = seen::add;
        util.addListener(listener);
        util.addNetworkStateListener(listener);
        util.register(context);

        ConnectivityManager.NetworkCallback callback = shadowOf(cm).getNetworkCallbacks().iterator().next();
        callback.onAvailable(cm.getActiveNetwork());
        callback.onAvailable(cm.getActiveNetwork());
        callback.onLost(cm.getActiveNetwork());

        assertEquals(List.of(1, 0), seen);
        assertEquals(0, util.getState());
    }

    @Test
    public void networkChangeReceiverCountsOnlyWifiCellularAndEthernet() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkUtil util = new NetworkUtil();
        NetworkUtil.NetworkChangeReceiver receiver = util.new NetworkChangeReceiver();

        setTransport(cm, NetworkCapabilities.TRANSPORT_WIFI);
        receiver.onReceive(context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals(1, util.getState());

        setTransport(cm, NetworkCapabilities.TRANSPORT_BLUETOOTH);
        receiver.onReceive(context, new Intent("other.action"));
        assertEquals(1, util.getState());
        receiver.onReceive(context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals(0, util.getState());
    }
}
