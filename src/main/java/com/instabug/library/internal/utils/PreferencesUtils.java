/*
 * Opens the named private preferences file once, in the constructor. saveOrUpdateLong uses apply,
 * so getLong sees the value at once while disk writing happens in the background.
 */
package com.instabug.library.internal.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes one preferences file.
 */
public class PreferencesUtils {

    private final SharedPreferences preferences;

    public PreferencesUtils(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void saveOrUpdateLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
