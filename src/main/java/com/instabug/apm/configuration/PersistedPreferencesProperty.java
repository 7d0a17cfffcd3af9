/*
 * A SharedPreferences-backed property whose writes and clears go directly to the base class's
 * persistValue and clearPersistedValue operations.
 */
package com.instabug.apm.configuration;

import android.content.SharedPreferences;

import runtime.NullChecks;
import kotlin.reflect.KProperty;

public class PersistedPreferencesProperty extends SharedPreferencesProperty {
    public PersistedPreferencesProperty(SharedPreferences sharedPreferences, String str, Object obj) {
        super(sharedPreferences, str, obj);
        NullChecks.checkParameter(sharedPreferences, "sharedPreferences");
        NullChecks.checkParameter(str, "key");
    }

    @Override
    public void clear() {
        // Clearing removes the persisted entry for this key.
        clearPersistedValue();
    }

    @Override
    public void setValue(Object obj, KProperty propertyDelegate, Object obj2) {
        NullChecks.checkParameter(propertyDelegate, "property");
        // The receiver argument obj is not used; only the new value obj2 is written.
        persistValue(obj2);
    }
}
