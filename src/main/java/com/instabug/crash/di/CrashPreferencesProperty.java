/*
 * Preference property backed by the crash module's instabug_crash preferences, fetched again
 * through CrashLocator on each getPref call, so the result is null while no application context
 * exists.
 */
package com.instabug.crash.di;

import android.content.SharedPreferences;

import com.instabug.library.internal.sharedpreferences.PreferencesProperty;

public final class CrashPreferencesProperty extends PreferencesProperty {
    CrashPreferencesProperty(String key, Object defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public SharedPreferences getPref() {
        return CrashLocator.getPreferences(CrashLocator.INSTANCE);
    }
};
