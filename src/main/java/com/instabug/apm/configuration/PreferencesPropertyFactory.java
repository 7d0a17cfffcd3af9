/*
 * Creates preference-backed properties that all share the single SharedPreferences instance given
 * at construction; each call returns a new property for the given key and default value.
 */
package com.instabug.apm.configuration;

import android.content.SharedPreferences;

import com.instabug.library.internal.sharedpreferences.PreferencesProperty;

import runtime.NullChecks;

public final class PreferencesPropertyFactory implements ApmFeatureFlags {
    private final SharedPreferences preferences;

    public PreferencesPropertyFactory(SharedPreferences sharedPreferences) {
        NullChecks.checkParameter(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }

    @Override
    public PreferencesProperty createProperty(String str, Object obj) {
        NullChecks.checkParameter(str, "key");
        // Returns the plain SharedPreferencesProperty, not the PersistedPreferencesProperty
        // subclass.
        return new SharedPreferencesProperty(this.preferences, str, obj);
    }
}
