/*
 * Builds two UiTraceCacheModel objects, one with every value set and one with only a name and
 * delayed loading, and maps both with UiTraceJsonMapper. The loading model is handed to the lambda
 * given to the constructor, and that lambda's JSON is written under "sl".
 */
package com.instabug.apm.networking.mapping.uitrace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.instabug.apm.cache.model.UiLoadingCacheModel;
import com.instabug.apm.cache.model.UiTraceCacheModel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Cached UI traces become the session's "uiTraces" list; what was not measured is left out.
 */
@RunWith(RobolectricTestRunner.class)
public class UiTraceJsonMapperTest {

    @Test
    public void writesEachMeasuredValueUnderItsKey() throws Exception {
        UiTraceCacheModel full = new UiTraceCacheModel();
        full.setName("HomeActivity");
        full.setDuration(1500);
        full.setDelayedLoading(30);
        full.setTimeToFirstRender(40);
        full.setStartTime(1000);
        full.setRefreshRate(60);
        full.setBatteryLevel(80);
        full.setOrientation("portrait");
        full.setPowerSaveMode(false);
        full.setUiLoadingModel(new UiLoadingCacheModel());
        UiTraceCacheModel bare = new UiTraceCacheModel();
        bare.setName("Other");
        bare.setDelayedLoading(30);

        // The lambda stands in for the loading mapper, so "sl" holding loaded true shows where its
        // output goes.
        JSONArray traces = new UiTraceJsonMapper(loading -> new JSONObject().put("loaded", true))
                .toJsonArray(Arrays.asList(full, bare));

        JSONObject first = traces.getJSONObject(0);
        assertEquals("HomeActivity", first.getString("n"));
        assertEquals(1500, first.getLong("dmus"));
        assertEquals(30, first.getLong("ldd"));
        assertEquals(40, first.getLong("sdd"));
        assertEquals(80, first.getInt("bl"));
        assertEquals("portrait", first.getString("o"));
        assertFalse(first.getBoolean("pws"));
        assertTrue(first.getJSONObject("sl").getBoolean("loaded"));

        // The bare trace has no "ldd" even though its delayed loading is 30, and no "bl", "o" or
        // "sl". "ud" is still written, as false.
        JSONObject second = traces.getJSONObject(1);
        assertFalse(second.has("ldd"));
        assertFalse(second.has("bl"));
        assertFalse(second.has("o"));
        assertFalse(second.has("sl"));
        assertFalse(second.getBoolean("ud"));
    }
}
