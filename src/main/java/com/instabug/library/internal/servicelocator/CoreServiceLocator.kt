package com.instabug.library.internal.servicelocator

import android.content.Context
import android.content.SharedPreferences
import com.instabug.library.Instabug
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Shared services of the kit's core.
 */
object CoreServiceLocator {

    @JvmStatic
    fun getInstabugSharedPreferences(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * A property stored under spec.first in the "instabug" preferences, reading spec.second until
     * it is set. Without an application context it reads the default and keeps writes in memory.
     */
    @JvmStatic
    fun <T> corePref(spec: Pair<String, T>): ReadWriteProperty<Any?, T> =
        CorePreference(spec.first, spec.second)
}

internal class CorePreference<T>(private val key: String, private val default: T) :
    ReadWriteProperty<Any?, T> {

    private var memoryValue: T = default

    private fun preferences(): SharedPreferences? = Instabug.getApplicationContext()
        ?.let { CoreServiceLocator.getInstabugSharedPreferences(it, "instabug") }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val prefs = preferences() ?: return memoryValue
        if (!prefs.contains(key)) return default
        return when (default) {
            is Boolean -> prefs.getBoolean(key, default)
            is Int -> prefs.getInt(key, default)
            is Long -> prefs.getLong(key, default)
            is Float -> prefs.getFloat(key, default)
            else -> prefs.getString(key, default as String?)
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val prefs = preferences()
        if (prefs == null) {
            memoryValue = value
            return
        }
        val editor = prefs.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value as String?)
        }
        editor.apply()
    }
}
