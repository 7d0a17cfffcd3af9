/*
 * Reads the non-fatals setting from JSON. Each absent key keeps the current value, so the defaults
 * are false and 100.
 */
package com.instabug.library.diagnostics.nonfatals.settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Whether the kit reports its own non-fatal errors, and how many it keeps.
 */
public class NonFatalsSettings {

    private boolean enabled = false;
    private int maxCount = 100;

    public void fromJsonString(String json) throws JSONException {
        fromJsonObject(new JSONObject(json));
    }

    public void fromJsonObject(JSONObject json) throws JSONException {
        enabled = json.optBoolean("enabled", enabled);
        // For example {"max_count":50} leaves enabled as it was and sets maxCount to 50.
        maxCount = json.optInt("max_count", maxCount);
    }
}
