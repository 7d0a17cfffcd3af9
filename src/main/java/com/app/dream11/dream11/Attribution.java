/*
 * Reads six fixed UTM keys from the given SharedPreferences into a new UTMParams each time
 * getUtmParams is called, so it never returns a stale value.
 */
package com.app.dream11.dream11;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's attribution: the UTM values stored in the device's preferences, read on each call.
 */
public final class Attribution {
    private static final String[] KEYS = {"utm_source", "utm_campaign", "utm_content", "utm_term", "utm_medium", "utm_ref"};
    private final SharedPreferences preferences;

    public Attribution(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public UTMParams getUtmParams() {
        Map<String, String> values = new HashMap<>();
        for (String key : KEYS) {
            // A key that was never stored reads as null and still goes into the map, so all six
            // names are always present.
            values.put(key, preferences.getString(key, null));
        }
        return new UTMParams(values);
    }
}
