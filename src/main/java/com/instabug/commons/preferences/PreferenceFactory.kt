/*
 * Builds delegated properties backed by the crash preferences file. The key is cast to String at
 * once, so a key of another type fails in create; the default's cast is unchecked, so a wrong type
 * fails only where the value is used.
 */
package com.instabug.commons.preferences

import android.content.SharedPreferences
import com.instabug.library.Instabug
import com.instabug.library.internal.servicelocator.CoreServiceLocator
import com.instabug.library.internal.sharedpreferences.PreferencesProperty
import kotlin.properties.ReadWriteProperty

/**
 * Properties kept in the crash features' "instabug_crash" preferences.
 */
object PreferenceFactory {
    /**
     * A property under keyValue.first that reads keyValue.second until it is set.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> create(keyValue: Pair<*, *>): ReadWriteProperty<Any?, T> =
        object : PreferencesProperty<T>(keyValue.first as String, keyValue.second as T) {
            // The preferences are looked up on every access and are null while the kit holds no
            // application context.
            override fun getPref(): SharedPreferences? = Instabug.getApplicationContext()
                ?.let { CoreServiceLocator.getInstabugSharedPreferences(it, "instabug_crash") }
        }
}
