/*
 * Checks that a value put by one SharedPreferencesStore is read by a new instance on the same
 * context, and that after removal get returns an empty string or the given default.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesStoreTest {
    @Test
    public void storesKeysInTheSharedFileAndMissingKeysReadEmpty() {
        Context context = RuntimeEnvironment.getApplication();
        KeyValueStore store = new SharedPreferencesStore(context);
        store.put("events", "[1]");
        // A fresh instance sees the value, so it lives in the shared preferences file rather than
        // in the object.
        assertEquals("[1]", new SharedPreferencesStore(context).get("events"));
        store.remove("events");
        assertEquals("", store.get("events"));
        assertEquals("none", store.get("events", "none"));
    }
}
