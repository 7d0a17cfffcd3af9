/*
 * Backs a Kotlin delegated property with one key in the SharedPreferences that subclasses supply
 * through getPref. The value is loaded under the object's lock and then served from memory. Writes
 * update memory under the lock and persist outside it. The storage type comes from the default on
 * reads and from the value on writes.
 */
package com.instabug.library.internal.sharedpreferences;

import android.content.SharedPreferences;

import java.util.Set;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * A value kept in shared preferences under a key, with a default for when nothing is stored (or
 * no preferences are at hand). The value is read once and then kept in memory; setValue updates
 * both the memory and the store, clear empties both.
 */
public abstract class PreferencesProperty<T> implements ReadWriteProperty<Object, T> {

    private final String key;
    private final T defaultValue;
    private T value;
    /**
     * True once value is authoritative: after a read with preferences at hand, or after any
     * setValue.
     */
    private boolean read;

    public PreferencesProperty(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public abstract SharedPreferences getPref();

    @Override
    public T getValue(Object thisRef, KProperty<?> property) {
        synchronized (this) {
            if (!read) {
                value = readPersistedValue();
                // Stays false when getPref gave null, so the default is returned now and the store
                // is tried again on the next read.
                read = getPref() != null;
            }
            return value;
        }
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, T value) {
        synchronized (this) {
            this.value = value;
            // Marks the value as loaded even when there are no preferences, so later reads return
            // it instead of the default.
            read = true;
        }
        persistValue(value);
    }

    public void clear() {
        synchronized (this) {
            // Leaves value as it is; the next getValue replaces it, finds no key and returns the
            // default.
            read = false;
        }
        clearPersistedValue();
    }

    @SuppressWarnings("unchecked")
    protected T readPersistedValue() {
        SharedPreferences pref = getPref();
        if (pref == null || !pref.contains(key)) {
            return defaultValue;
        }
        Object stored;
        // e.g. a default of 0 reads with getInt and an empty Set reads with getStringSet; a null
        // default falls through to getString.
        if (defaultValue instanceof Boolean) {
            stored = pref.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            stored = pref.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            stored = pref.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            stored = pref.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Set) {
            stored = pref.getStringSet(key, (Set<String>) defaultValue);
        } else {
            stored = pref.getString(key, (String) defaultValue);
        }
        return (T) stored;
    }

    @SuppressWarnings("unchecked")
    protected void persistValue(T value) {
        SharedPreferences pref = getPref();
        if (pref == null) {
            return;
        }
        SharedPreferences.Editor editor = pref.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    protected void clearPersistedValue() {
        SharedPreferences pref = getPref();
        if (pref != null) {
            pref.edit().remove(key).apply();
        }
    }
}
