/*
 * Binds a PreferencesProperty key and default value to a specific SharedPreferences instance and
 * exposes that instance through getPref.
 */
package com.instabug.apm.configuration;

import android.content.SharedPreferences;

import com.instabug.library.internal.sharedpreferences.PreferencesProperty;

import runtime.NullChecks;

public class SharedPreferencesProperty extends PreferencesProperty {

    /**
     * Set once in the constructor, so getPref always returns this same instance.
     */
    private final SharedPreferences preferences;

    public SharedPreferencesProperty(SharedPreferences sharedPreferences, String str, Object obj) {
        super(str, obj);
        // These checks run only after the base constructor has already received the key, because
        // Java requires the super call to come first.
        NullChecks.checkParameter(sharedPreferences, "sharedPreferences");
        NullChecks.checkParameter(str, "key");
        this.preferences = sharedPreferences;
    }

    @Override
    public SharedPreferences getPref() {
        return preferences;
    }
}
