/*
 * Drives the NetworkTypeMonitor singleton with faked connectivity broadcasts and checks that its
 * listener hears a value only when the type changes. The repeated Wi-Fi step must add nothing, so
 * the last three values heard come from the three distinct connections. The list as a whole holds
 * no repeats.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkTypeMonitorTest {

    @After
    public void forgetTheInstance() throws Exception {
        // Sets the static field instance back to null through reflection, so no monitor or
        // listener built in one test outlives it.
        Field field = NetworkTypeMonitor.class.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
    }

    private static void connect(Context context, int type, int subtype) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype, true, NetworkInfo.State.CONNECTED);
        Shadows.shadowOf(cm).setActiveNetworkInfo(info);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Each connect swaps Robolectric's active NetworkInfo and then broadcasts
        // CONNECTIVITY_ACTION. The broadcast is delivered through the main looper, so idling it
        // makes the monitor handle the change before connect returns.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listenersHearEachNewNetworkTypeOnce() {
        Context context = RuntimeEnvironment.getApplication();
        NetworkTypeMonitor monitor = NetworkTypeMonitor.getInstance(context);
        List<Integer> heard = new ArrayList<>();
        NetworkTypeMonitor.Listener listener = heard::add;
        monitor.addListener(listener);

        connect(context, ConnectivityManager.TYPE_WIFI, 0);
        connect(context, ConnectivityManager.TYPE_WIFI, 0);
        connect(context, ConnectivityManager.TYPE_MOBILE, android.telephony.TelephonyManager.NETWORK_TYPE_EDGE);
        connect(context, ConnectivityManager.TYPE_ETHERNET, 0);

        assertEquals(7, monitor.currentType());
        // Only the last three entries are compared, so anything heard before the first connect
        // cannot affect this check. The set-size check catches a repeat anywhere in the list.
        assertEquals(List.of(2, 3, 7), heard.subList(heard.size() - 3, heard.size()));
        assertEquals(heard.size(), new java.util.LinkedHashSet<>(heard).size());
    }
}
