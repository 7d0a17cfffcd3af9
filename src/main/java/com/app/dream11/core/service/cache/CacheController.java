/*
 * Writes one string per key to the private api_cache preferences file, which each instance opens
 * through the application context.
 */
package com.app.dream11.core.service.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.dream11.dream11.DreamApplication;

/**
 * Records, per cached API key, its time to live and category, as "key##maxAge##category" under
 * "cache" plus the key's hashCode, so that a category's paths can later be found and evicted.
 */
public class CacheController {

    private final SharedPreferences records =
            DreamApplication.getAppContextStatic().getSharedPreferences("api_cache", Context.MODE_PRIVATE);

    public void store(String key, int maxAge, String category) {
        // Example: key "a" (hashCode 97), maxAge 60 and category "home" store "a##60##home" under
        // "cache97". Storing the same key again replaces that entry. apply() writes to disk in the
        // background, and a null key throws a NullPointerException.
        records.edit().putString("cache" + key.hashCode(), key + "##" + maxAge + "##" + category).apply();
    }
}
