/*
 * Read-only helpers that gather device, OS, network and app details from Android APIs, reading
 * fresh values on every call. Telephony-based values fall back to the locale or return null when
 * no TelephonyManager is available.
 */
package com.alralin.commons

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import android.webkit.WebView
import java.util.Locale

/** The device and app details that the kit's analytics send with every event. */
object DeviceInfo {
    /**
     * The safe cast yields null when the service is missing, which callers below turn into a
     * fallback or null.
     */
    private fun telephony(context: Context) = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

    /** The app's device id, as its HTTP client sends it. */
    @JvmStatic
    fun getDeviceId(): String = app.DeviceInfo.deviceId()

    /**
     * Null when no WebView package is installed or resolvable; the context is not used.
     */
    @JvmStatic
    fun getWebViewVersion(context: Context): String? = WebView.getCurrentWebViewPackage()?.versionName

    @JvmStatic
    fun getOsVersion(): String = Build.VERSION.RELEASE

    /** The network's country, else the locale's. */
    @JvmStatic
    fun getCountry(context: Context): String =
        telephony(context)?.networkCountryIso?.takeIf { it.isNotEmpty() }?.uppercase(Locale.ROOT)
            ?: Locale.getDefault().country

    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppVersion(context: Context): String? =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName

    /**
     * Null when the system property is unset.
     */
    @JvmStatic
    fun getUserAgent(): String? = System.getProperty("http.agent")

    @JvmStatic
    fun getMobile(): String = Build.MANUFACTURER

    @JvmStatic
    fun getModel(): String = Build.MODEL

    /**
     * Avoids doubling the maker: MANUFACTURER "Acme" with MODEL "X1" gives "Acme X1", while MODEL
     * "ACME X1" is returned as is because the prefix check ignores case.
     */
    @JvmStatic
    fun getReadableModelName(): String =
        if (Build.MODEL.startsWith(Build.MANUFACTURER, ignoreCase = true)) Build.MODEL
        else "${Build.MANUFACTURER} ${Build.MODEL}"

    /**
     * Raw pixel counts as width x height, e.g. "1080x2400".
     */
    @JvmStatic
    fun getScreenResolution(context: Context): String =
        context.resources.displayMetrics.let { "${it.widthPixels}x${it.heightPixels}" }

    /**
     * Null without telephony; otherwise whatever the operator name is, possibly empty.
     */
    @JvmStatic
    fun getNetworkProvider(context: Context): String? = telephony(context)?.networkOperatorName

    /** The advertising id; no ad service is here, so there is none. */
    @JvmStatic
    fun getAdvertiserId(context: Context): String? = null
}
