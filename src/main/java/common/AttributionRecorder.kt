/*
 * Writes the install's attribution source to preferences under one key, replacing any earlier
 * value; apply saves it to disk asynchronously.
 */
package common

import com.app.dream11.core.factory.ServiceFactory

/** Keeps the attribution source of the install (its ad set or its deep link) in the device's preferences. */
object AttributionRecorder {
    const val KEY = "attribution_source"

    @JvmStatic
    fun record(source: String) {
        ServiceFactory.getInstance().device.get().getPreferences().value.edit().putString(KEY, source).apply()
    }
}
