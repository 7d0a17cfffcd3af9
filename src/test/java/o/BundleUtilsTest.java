/*
 * Covers two BundleUtils helpers under Robolectric. toQueryString form-encodes each string entry
 * as key=value joined by &, so a space becomes + and & becomes %26. Because bundle iteration order
 * is not fixed, both orders of two entries are accepted. An empty bundle gives an empty string,
 * and any non-string value makes the whole result null. isNetworkConnected follows whether the
 * ConnectivityManager reports an active network.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleUtilsTest {

    @Test
    public void queryStringEncodesEachStringEntry() {
        Bundle bundle = BundleUtils.bundleOf("a b", "x&y");
        assertEquals("a+b=x%26y", BundleUtils.toQueryString(bundle));
        bundle.putString("c", "1");
        String query = BundleUtils.toQueryString(bundle);
        assertTrue(query, query.equals("a+b=x%26y&c=1") || query.equals("c=1&a+b=x%26y"));
        assertEquals("", BundleUtils.toQueryString(new Bundle()));
    }

    @Test
    public void nonStringValueGivesNull() {
        Bundle bundle = new Bundle();
        bundle.putInt("n", 3);
        assertNull(BundleUtils.toQueryString(bundle));
    }

    @Test
    public void networkIsConnectedOnlyWithAnActiveNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(BundleUtils.isNetworkConnected(context));
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric starts with an active network, and clearing it makes the check report false.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(BundleUtils.isNetworkConnected(context));
    }
}
