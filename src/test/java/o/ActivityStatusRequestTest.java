/*
 * ActivityStatusRequest keeps strings in the private SharedPreferences file named by its key. A
 * second instance on the same key sees the first one's writes, and an instance on another key sees
 * none. A missing value reads as an empty string, or as the given default after remove.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityStatusRequestTest {
    @Test
    public void aStatusIsKeptInThePrivatePreferencesFileOfItsKey() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityStatusRequest store = new ActivityStatusRequest(context, "activity_status");
        store.put("kyc", "verified");
        assertEquals("verified", new ActivityStatusRequest(context, "activity_status").get("kyc"));
        assertEquals("verified", context.getSharedPreferences("activity_status", Context.MODE_PRIVATE).getString("kyc", null));
        assertEquals("", new ActivityStatusRequest(context, "other_status").get("kyc"));
        store.remove("kyc");
        assertEquals("none", store.get("kyc", "none"));
    }
}
