/*
 * Implements ApmFeatureFlags over one SharedPreferences instance, and every property it makes gets
 * that same store along with its own key and default.
 */
package com.instabug.apm.configuration;

import android.content.SharedPreferences;

import com.instabug.library.internal.sharedpreferences.PreferencesProperty;

/**
 * Makes properties that read their stored value once: a value written later is stored but shows
 * only in a property made afterwards.
 */
public final class PersistedPreferencesPropertyFactory implements ApmFeatureFlags {
    private final SharedPreferences preferences;

    public PersistedPreferencesPropertyFactory(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    @Override
    public PreferencesProperty createProperty(String key, Object defaultValue) {
        // Each call makes a new property, so two calls with the same key give separate objects
        // over the same stored entry.
        return new PersistedPreferencesProperty(preferences, key, defaultValue);
    }
}
