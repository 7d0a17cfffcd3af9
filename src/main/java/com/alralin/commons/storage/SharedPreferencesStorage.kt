/*
 * Thin string store over one private SharedPreferences file; writes use apply, so they persist
 * asynchronously.
 */
package com.alralin.commons.storage

import android.content.Context

/** The SDK's own key-value store. */
class SharedPreferencesStorage(context: Context) {
    private val prefs = context.getSharedPreferences("alralin_sdk_store", Context.MODE_PRIVATE)

    /**
     * Null when the key was never set or after clear.
     */
    fun get(key: String): String? = prefs.getString(key, null)

    fun set(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun clear() {
        prefs.edit().clear().apply()
    }
}
