/*
 * Checks the dashboard feature flags in the started application. A set flag is written to shared
 * preferences and read back over the default, while cached and experiment reads give null. A flag
 * missing from the app settings is off, and optional JSON strings are read with a fallback.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The React dashboard's feature flags, in the started application.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewPropertyAnimatorCompatSetTest {

    /**
     * Clearing the preferences file after each test stops a flag set in one test from leaking into
     * the next.
     */
    @After
    public void clearFlags() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Dream11DashboardFlags", Context.MODE_PRIVATE).edit().clear().commit();
    }

    @Test
    public void aSetFlagIsSavedAndWinsOverTheDefault() {
        ViewPropertyAnimatorCompatSet.setFlag("newLobby", true);
        // The stored true overrides the default false, and an unknown name falls back to that
        // default.
        assertTrue(ViewPropertyAnimatorCompatSet.getFlag("newLobby", false));
        assertFalse(ViewPropertyAnimatorCompatSet.getFlag("unknown", false));
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("Dream11DashboardFlags", Context.MODE_PRIVATE).getBoolean("newLobby", false));
    }

    @Test
    public void cachedFlagReadsStayOffInThisBuild() {
        ViewPropertyAnimatorCompatSet.setFlag("newLobby", true);
        // Even just after setFlag, the cached read gives null.
        assertNull(ViewPropertyAnimatorCompatSet.getCachedFlag("newLobby"));
        assertNull(ViewPropertyAnimatorCompatSet.getExperimentFlag("exp", "v"));
    }

    @Test
    public void aFlagTheAppSettingsDontHoldIsOff() {
        // A name never synced into the app settings reads as off, whatever the experiment and
        // variant.
        assertFalse(ViewPropertyAnimatorCompatSet.isEnabled("neverSynced", "exp", null));
    }

    @Test
    public void readsOptionalStrings() throws Exception {
        JSONObject json = new JSONObject().put("featureFlagKey", "k");
        // The key is present, so its value is returned and the fallback "x" is not used.
        assertEquals("k", ViewPropertyAnimatorCompatSet.optStringOrNull(json, "featureFlagKey", "x", 0));
        assertEquals("x", ViewPropertyAnimatorCompatSet.optStringOr(json, "missing", "x"));
        // With the trailing 2, the fallback is dropped, so a missing key gives null instead of
        // "x".
        assertNull(ViewPropertyAnimatorCompatSet.optStringOrNull(json, "missing", "x", 2));
    }
}
