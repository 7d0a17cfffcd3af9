/*
 * Uses SharedPreferencesProperty and PersistedPreferencesProperty as Kotlin property delegates
 * over one SharedPreferences file. The tests compare what each returns after a write to the store.
 */
package com.instabug.apm.configuration

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A plain property shows what it was set to at once; a persisted one only writes the store, so
 * the value it read first stays for this run.
 */
@RunWith(RobolectricTestRunner::class)
class PreferencesPropertyTest {

    private val preferences =
        RuntimeEnvironment.getApplication().getSharedPreferences("apm_props", Context.MODE_PRIVATE)

    @Test
    fun aPlainPropertyShowsItsNewValueAndClearsBackToTheDefault() {
        // Nothing is stored under "limit" yet, so the first read gives the default 200.
        val property = SharedPreferencesProperty(preferences, "limit", 200)
        var limit: Any? by property
        assertEquals(200, limit)
        limit = 50
        assertEquals(50, limit)
        assertEquals(50, preferences.getInt("limit", 0))
        // clear() removes the stored value, so the next read falls back to 200.
        property.clear()
        assertEquals(200, limit)
    }

    @Test
    fun aPersistedPropertyKeepsTheValueItReadUntilANewOneIsMade() {
        var enabled: Any? by PersistedPreferencesProperty(preferences, "enabled", true)
        assertEquals(true, enabled)
        enabled = false
        // The write reaches the store, but this delegate still returns the true it read first.
        // Only a new delegate over the same key reads false.
        assertEquals(true, enabled)
        val fresh: Any? by PersistedPreferencesProperty(preferences, "enabled", true)
        assertEquals(false, fresh)
    }
}
