/*
 * Reads device details for headers; each function reads its value again on every call, and a
 * missing value comes back as an empty string rather than null.
 */
package app

import android.content.Context
import android.os.Build
import android.provider.Settings

/** The device's values that the app's HTTP client sends as headers. */
object DeviceInfo {
    /**
     * Empty when there is no application yet or when the secure setting returns null.
     */
    fun deviceId(): String =
        AppHolder.application()?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) } ?: ""

    fun resolution(context: Context): String {
        val metrics = context.resources.displayMetrics
        // Width by height in pixels, as in 1080x2340; the metrics follow the current orientation,
        // so turning the device swaps the two numbers.
        return "${metrics.widthPixels}x${metrics.heightPixels}"
    }

    fun manufacturer(): String = Build.MANUFACTURER

    fun osVersion(): String = Build.VERSION.RELEASE

    fun userAgent(): String = System.getProperty("http.agent") ?: ""
}
