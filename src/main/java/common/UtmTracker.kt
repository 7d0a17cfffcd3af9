/*
 * Copies up to six UTM keys from the params into SharedPreferences in a single editor batch.
 */
package common

import android.content.SharedPreferences
import com.app.dream11.dream11.UTMParams

/**
 * Keeps the UTM values of a launch in the device's preferences, where the app's Attribution reads
 * them; a value the params lack leaves the stored one.
 */
class UtmTracker(private val preferences: SharedPreferences) {
    fun trackUtm(params: UTMParams) {
        val editor = preferences.edit()
        for (key in KEYS) {
            params.getValueForName(key)?.let { editor.putString(key, it) }
        }
        // apply writes asynchronously, so all the puts land together without blocking the caller.
        editor.apply()
    }

    private companion object {
        val KEYS = arrayOf("utm_source", "utm_campaign", "utm_content", "utm_term", "utm_medium", "utm_ref")
    }
}
