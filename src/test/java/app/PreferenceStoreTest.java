/*
 * Tests that a PreferenceStore subclass writes into the SharedPreferences file named by
 * getPreferenceName, and that caching is allowed unless overridden.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

    @Test
    public void valuesLandInThePreferencesFileTheStoreNames() {
        PreferenceStore store = new PreferenceStore() {
            @Override
            public String getPreferenceName() {
                return "kit_store";
            }
        };
        store.putString("name", "x");
        store.putInt("count", 3);
        assertEquals("x", store.getPreferences().getString("name", null));
        // Mode 0 is MODE_PRIVATE; reading the file straight from the app context shows the store
        // wrote to the file it names.
        assertEquals(3, sdk.AppContextHolder.appContext.getSharedPreferences("kit_store", 0).getInt("count", 0));
        assertTrue(store.isCachingAllowed());
    }
}
